package com.torletor.yedegar.data.local.db.dao;

import com.torletor.yedegar.data.local.db.entity.PendingPost;

import e7.y_2;

import java.util.List;

/**
 * Only newPendingPost takes a continuation; the other methods run on the caller's thread.
 */
public interface PendingPostsDAO {

    PendingPost getOnePendingPost();

    List<PendingPost> getPendingPosts();

    Object newPendingPost(PendingPost pendingPost, kotlin.coroutines.Continuation continuation);

    void deletePendingPost(int id);

    int getPendingPostsCount();
}
