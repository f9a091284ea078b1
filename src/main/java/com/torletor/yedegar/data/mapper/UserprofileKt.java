/*
 * Converts user-profile data between its network, database and domain forms. The two response
 * mappers read the same fields from a UserProfileResponse and replace each missing value with a
 * fixed default: "" for text, 0 for counts and ids, 0.0f for the rating and false for flags. They
 * differ only in which entity they build. The third method copies a stored search result back into
 * the domain UserProfile without any null handling. No state is shared, so the methods can be
 * called in any order.
 */
package com.torletor.yedegar.data.mapper;

import com.torletor.yedegar.data.local.db.entity.SearchUserResultEntity;
import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.remote.dto.response.UserProfileRate;
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse;
import com.torletor.yedegar.domain.model.UserProfile;

public final class UserprofileKt {
    /**
     * Builds the database entity for a profile. Every nullable response field is turned into a
     * non-null value before the constructor call, so the entity never receives null from this
     * path.
     */
    public static final UserEntity toEntity(UserProfileResponse userProfileResponse) {
        Integer userId = userProfileResponse.getUserId();
        // A missing id becomes 0, so a response with no userId still maps instead of failing on
        // unboxing.
        int userIdValue = userId != null ? userId.intValue() : 0;
        String nickname = userProfileResponse.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        String username = userProfileResponse.getUsername();
        if (username == null) {
            username = "";
        }
        String profilePicture = userProfileResponse.getProfilePicture();
        if (profilePicture == null) {
            profilePicture = "";
        }
        // Each of the three rate values is read through its own getRate() call and defaults on its
        // own. For example, a rate of {rate 4.5, count null, myRate 3} gives profileRate 4.5f,
        // ratersCount 0 and myProfileRate 3. A null rate object gives 0.0f, 0 and 0.
        UserProfileRate rate = userProfileResponse.getRate();
        Float rateValue;
        float profileRate = (rate == null || (rateValue = rate.getRate()) == null) ? 0.0f : rateValue.floatValue();
        UserProfileRate rate2 = userProfileResponse.getRate();
        Integer count;
        int ratersCount = (rate2 == null || (count = rate2.getCount()) == null) ? 0 : count.intValue();
        UserProfileRate rate3 = userProfileResponse.getRate();
        Integer myRate;
        int myProfileRate = (rate3 == null || (myRate = rate3.getMyRate()) == null) ? 0 : myRate.intValue();
        String locationTitle = userProfileResponse.getLocationTitle();
        if (locationTitle == null) {
            locationTitle = "";
        }
        String location = userProfileResponse.getLocation();
        if (location == null) {
            location = "";
        }
        Integer posts = userProfileResponse.getPosts();
        int postsCount = posts != null ? posts.intValue() : 0;
        Integer points = userProfileResponse.getPoints();
        int pointsCount = points != null ? points.intValue() : 0;
        Integer followers = userProfileResponse.getFollowers();
        int followersCount = followers != null ? followers.intValue() : 0;
        Integer followings = userProfileResponse.getFollowings();
        int followingsCount = followings != null ? followings.intValue() : 0;
        // Each of the three flags becomes false when absent, so a missing follow or block state
        // reads as "not followed" and "not blocked".
        Boolean isFollowed = userProfileResponse.isFollowed();
        boolean followedValue = isFollowed != null ? isFollowed.booleanValue() : false;
        Boolean imBlocked = userProfileResponse.getImBlocked();
        boolean imBlockedValue = imBlocked != null ? imBlocked.booleanValue() : false;
        Boolean isBlocked = userProfileResponse.isBlocked();
        boolean blockedValue = isBlocked != null ? isBlocked.booleanValue() : false;
        String createdAt = userProfileResponse.getCreatedAt();
        // Arguments are passed by position, with username before nickname. toUserProfile passes
        // nickname first for UserProfile, so check each constructor's own order before reordering
        // anything.
        return new UserEntity(
                userIdValue,
                username,
                nickname,
                profilePicture,
                profileRate,
                ratersCount,
                myProfileRate,
                locationTitle,
                location,
                postsCount,
                pointsCount,
                followersCount,
                followingsCount,
                followedValue,
                imBlockedValue,
                blockedValue,
                createdAt == null ? "" : createdAt
        );
    }

    /**
     * Runs the same field-by-field defaulting as toEntity, including the independent handling of
     * the three rate values. The result is a SearchUserResultEntity, used for user-search results.
     */
    public static final SearchUserResultEntity toSearchResultEntity(UserProfileResponse userProfileResponse) {
        Integer userId = userProfileResponse.getUserId();
        int userIdValue = userId != null ? userId.intValue() : 0;
        String nickname = userProfileResponse.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        String username = userProfileResponse.getUsername();
        if (username == null) {
            username = "";
        }
        String profilePicture = userProfileResponse.getProfilePicture();
        if (profilePicture == null) {
            profilePicture = "";
        }
        UserProfileRate rate = userProfileResponse.getRate();
        Float rateValue;
        float profileRate = (rate == null || (rateValue = rate.getRate()) == null) ? 0.0f : rateValue.floatValue();
        UserProfileRate rate2 = userProfileResponse.getRate();
        Integer count;
        int ratersCount = (rate2 == null || (count = rate2.getCount()) == null) ? 0 : count.intValue();
        UserProfileRate rate3 = userProfileResponse.getRate();
        Integer myRate;
        int myProfileRate = (rate3 == null || (myRate = rate3.getMyRate()) == null) ? 0 : myRate.intValue();
        String locationTitle = userProfileResponse.getLocationTitle();
        if (locationTitle == null) {
            locationTitle = "";
        }
        String location = userProfileResponse.getLocation();
        if (location == null) {
            location = "";
        }
        Integer posts = userProfileResponse.getPosts();
        int postsCount = posts != null ? posts.intValue() : 0;
        Integer points = userProfileResponse.getPoints();
        int pointsCount = points != null ? points.intValue() : 0;
        Integer followers = userProfileResponse.getFollowers();
        int followersCount = followers != null ? followers.intValue() : 0;
        Integer followings = userProfileResponse.getFollowings();
        int followingsCount = followings != null ? followings.intValue() : 0;
        Boolean isFollowed = userProfileResponse.isFollowed();
        boolean followedValue = isFollowed != null ? isFollowed.booleanValue() : false;
        Boolean imBlocked = userProfileResponse.getImBlocked();
        boolean imBlockedValue = imBlocked != null ? imBlocked.booleanValue() : false;
        Boolean isBlocked = userProfileResponse.isBlocked();
        boolean blockedValue = isBlocked != null ? isBlocked.booleanValue() : false;
        String createdAt = userProfileResponse.getCreatedAt();
        // A literal 0 is passed ahead of the user id. The remaining arguments follow the same
        // order as in toEntity.
        return new SearchUserResultEntity(
                0,
                userIdValue,
                username,
                nickname,
                profilePicture,
                profileRate,
                ratersCount,
                myProfileRate,
                locationTitle,
                location,
                postsCount,
                pointsCount,
                followersCount,
                followingsCount,
                followedValue,
                imBlockedValue,
                blockedValue,
                createdAt == null ? "" : createdAt
        );
    }

    /**
     * Copies a stored search result into the domain model one getter at a time. No defaults are
     * applied here, so whatever the entity holds, createdAt included, passes through unchanged.
     */
    public static final UserProfile toUserProfile(SearchUserResultEntity searchUserResultEntity) {
        int userId = searchUserResultEntity.getUserId();
        String nickname = searchUserResultEntity.getNickname();
        String username = searchUserResultEntity.getUsername();
        String profilePicture = searchUserResultEntity.getProfilePicture();
        float profileRate = searchUserResultEntity.getProfileRate();
        int profileRatersCount = searchUserResultEntity.getProfileRatersCount();
        int myProfileRate = searchUserResultEntity.getMyProfileRate();
        String locationTitle = searchUserResultEntity.getLocationTitle();
        String location = searchUserResultEntity.getLocation();
        int posts = searchUserResultEntity.getPosts();
        int points = searchUserResultEntity.getPoints();
        int followers = searchUserResultEntity.getFollowers();
        int followings = searchUserResultEntity.getFollowings();
        boolean followed = searchUserResultEntity.isFollowed();
        boolean imBlocked = searchUserResultEntity.getImBlocked();
        boolean blocked = searchUserResultEntity.isBlocked();
        // nickname comes before username here, the reverse of the entity constructors above.
        return new UserProfile(
                userId,
                nickname,
                username,
                profilePicture,
                profileRate,
                profileRatersCount,
                myProfileRate,
                locationTitle,
                location,
                posts,
                points,
                followers,
                followings,
                followed,
                imBlocked,
                blocked,
                searchUserResultEntity.getCreatedAt()
        );
    }
}
