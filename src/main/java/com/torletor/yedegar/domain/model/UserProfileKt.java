/*
 * Builds placeholder UserProfile values: one with every field zeroed, empty or false, and a copy
 * of it flagged with setLoadMore(true).
 */
package com.torletor.yedegar.domain.model;

public final class UserProfileKt {
    public static final UserProfile createUserLoadMore() {
        UserProfile profile = emptyUserProfile();
        profile.setLoadMore(true);
        return profile;
    }

    public static final UserProfile emptyUserProfile() {
        return new UserProfile(0, "", "", "", 0.0f, 0, 0, "", "", 0, 0, 0, 0, false, false, false, "");
    }
}
