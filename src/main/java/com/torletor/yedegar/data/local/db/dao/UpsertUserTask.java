/*
 * Holds a DAO instance and one entity so that a transaction body can run later, when invoke
 * receives its continuation; kind 0 selects the post DAO's user upsert.
 */
package com.torletor.yedegar.data.local.db.dao;

import kotlin.coroutines.Continuation;
import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailRaterEntity;

import r7.l_2;

// Runs one of the DAO transaction bodies that take an entity argument, chosen by kind.
public final class UpsertUserTask implements l_2 {
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * The parameter order differs from the field order: target comes first, then kind, then
    * argument.
    */
   public UpsertUserTask(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final Object invoke(Object continuation) {
      switch (this.kind) {
         case 0:
            return PostDAO_Impl.upsertUserBody((PostDAO_Impl)this.target, (UserEntity)this.argument, (Continuation)continuation);
         // Every kind other than 0 lands here, so target must then be a PostDetailDao_Impl and
         // argument a PostDetailRaterEntity, or a cast throws ClassCastException.
         default:
            return PostDetailDao_Impl.transactionWithRater((PostDetailDao_Impl)this.target, (PostDetailRaterEntity)this.argument, (Continuation)continuation);
      }
   }
}
