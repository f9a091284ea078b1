/*
 * Declares the pending-post storage operations: blocking reads, a count and a delete by id, plus
 * one insert that takes a Continuation and so suspends.
 */
package com.torletor.yedegar.data.local.db.dao;

import kotlin.coroutines.Continuation;
import com.torletor.yedegar.data.local.db.entity.PendingPost;

import kotlin.Unit;

import java.util.List;

public interface PendingPostsDAO {

    PendingPost getOnePendingPost();

    List<PendingPost> getPendingPosts();

    Object newPendingPost(PendingPost pendingPost, Continuation<? super Unit> continuation);

    void deletePendingPost(int id);

    int getPendingPostsCount();
}
