/*
 * Declares the data-access contract for the contacts table. Each write or update method takes a
 * Continuation as its last parameter and returns Object, while getContactsList returns a Flow of
 * the whole list. Most update methods select one user by its int userId and change a few fields of
 * that row.
 */
package com.torletor.yedegar.data.local.db.dao;

import com.torletor.yedegar.data.local.db.entity.ContactsEntity;

import e7.Unit;

import F7.Flow;

import i7.Continuation;

import java.util.List;

public interface ContactsDao {
   Object insertContactsList(List<ContactsEntity> users, Continuation<? super Unit> $completion);

   Object insertOrUpdateContactsList(List<ContactsEntity> users, Continuation<? super Unit> $completion);

   Object clearTable(Continuation<? super Unit> $completion);

   /**
    * This method takes ten positional values plus the Continuation, and several of them share the
    * int or boolean type, so callers must keep the order exactly as declared.
    */
   Object updateUser(int userId, String userName, String name, String imagePath, int posts, int points, int followers, boolean isBlocked, boolean imBlocked, boolean isFollowedByMe, Continuation<? super Unit> $completion);

   /**
    * The follow flag and follower count are passed together, so one call changes both for the same
    * userId.
    */
   Object updateUserFollowState(int userId, boolean isFollowedByMe, int followers, Continuation<? super Unit> $completion);

   Object updateUserPosts(int userId, int posts, Continuation<? super Unit> $completion);

   Object updateUserPoints(int userId, int points, Continuation<? super Unit> $completion);

   Object deleteUser(int userId, Continuation<? super Unit> $completion);

   Object updateProfileRate(int userId, float profileRate, int profileRatersCount, int myProfileRate, Continuation<? super Unit> $completion);

   Flow<List<ContactsEntity>> getContactsList();
}
