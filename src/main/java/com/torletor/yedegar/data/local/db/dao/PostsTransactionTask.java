/*
 * Holds a DAO instance and an int so that a transaction body can run later, when invoke receives
 * its continuation; kind 0 selects the following-posts DAO.
 */
package com.torletor.yedegar.data.local.db.dao;

import kotlin.coroutines.Continuation;
import r7.l_2;

// Runs one of the DAO transaction bodies that take an int argument, chosen by kind.
public final class PostsTransactionTask implements l_2 {
   public final int kind;
   public final Object target;
   public final int intArgument;

   /**
    * The parameter order differs from the field order: the int comes first, then kind, then
    * target.
    */
   public PostsTransactionTask(int intArgument, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.intArgument = intArgument;
   }

   public final Object invoke(Object continuation) {
      switch (this.kind) {
         case 0:
            return FollowingPostsDao_Impl.transactionWithId((FollowingPostsDao_Impl)this.target, this.intArgument, (Continuation)continuation);
         // Every kind other than 0 lands here, so target must then be a PostListDao_Impl or the
         // cast throws ClassCastException.
         default:
            return PostListDao_Impl.transactionWithId((PostListDao_Impl)this.target, this.intArgument, (Continuation)continuation);
      }
   }
}
