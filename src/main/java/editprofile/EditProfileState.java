/*
 * Holds the edit profile screen's state in seven fields, with field-by-field equals, hashCode and
 * toString. A static copy builds a new instance from an old one, taking each field either from the
 * old state or from its argument. Which source is used depends on one bit of a mask per field.
 * isProfileEdited has no matching argument, so copy can only keep it or set it to TRUE.
 */
package editprofile;

import com.torletor.yedegar.domain.model.User;

import s7.j_2;

public final class EditProfileState {

    /**
     * The five non-final fields can change after construction, which also changes the results of
     * equals and hashCode, so an instance used as a hash key must not be mutated.
     */
    public String  message;
    public Integer messageId;
    public final boolean isLoading;

    public User    onCurrentProfile;
    public String  username;
    public Boolean isUsernameAvailable;
    public final Boolean isProfileEdited;

    public EditProfileState() {
        this(0);
    }

    /**
     * The int argument is ignored; every reference field of the result is null and isLoading is
     * false.
     */
    public EditProfileState(int unused) {
        this(null, null, false, null, null, null, null);
    }

    @Override
    public final String toString() {
        final String message = this.message;
        final Integer messageId = this.messageId;
        final User onCurrentProfile = this.onCurrentProfile;
        final String username = this.username;
        final Boolean isUsernameAvailable = this.isUsernameAvailable;
        // Lists every field, including the two final ones, in the same order the seven-argument
        // constructor takes them.
        return "EditProfileState(message=" + message + ", messageId=" + messageId + ", isLoading=" + isLoading + ", onCurrentProfile=" + onCurrentProfile + ", username=" + username + ", isUsernameAvailable=" + isUsernameAvailable + ", isProfileEdited=" + isProfileEdited + ")";
    }

    // Each set bit of mask keeps the value from profileState; isProfileEdited becomes TRUE unless bit 64 is set.
    public static EditProfileState copy(EditProfileState profileState, String newMessage, Integer newMessageId, boolean newIsLoading, User newProfile, String newUsername, Boolean newIsUsernameAvailable, int mask) {
        String message;
        Integer messageId;
        boolean isLoading;
        User currentProfile;
        String username;
        Boolean isUsernameAvailable;
        Boolean value;
        // With mask 0 every field comes from the arguments. With mask 5 (bits 1 and 4), message
        // and isLoading are kept from the old state and the rest are replaced.
        message      = ((mask & 1) != 0) ? profileState.message : newMessage;
        messageId    = ((mask & 2) != 0) ? profileState.messageId : newMessageId;
        isLoading    = ((mask & 4) != 0) ? profileState.isLoading : newIsLoading;
        currentProfile = ((mask & 8) != 0) ? profileState.onCurrentProfile : newProfile;
        username = ((mask & 16) != 0) ? profileState.username : newUsername;
        isUsernameAvailable     = ((mask & 32) != 0) ? profileState.isUsernameAvailable : newIsUsernameAvailable;
        value        = ((mask & 64) != 0) ? profileState.isProfileEdited : Boolean.TRUE;
        Boolean isEdited = value;
        // With mask 0 no field of profileState is read above, so this call is what makes a null
        // profileState throw NullPointerException.
        profileState.getClass();
        return new EditProfileState(message, messageId, isLoading, currentProfile, username, isUsernameAvailable, isEdited);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileState)) {
            return false;
        }
        final EditProfileState editProfileState = (EditProfileState) other;
        if (!j_2.a(this.message, editProfileState.message)) {
            return false;
        }
        if (!j_2.a(this.messageId, editProfileState.messageId)) {
            return false;
        }
        if (this.isLoading != editProfileState.isLoading) {
            return false;
        }
        if (!j_2.a(this.onCurrentProfile, editProfileState.onCurrentProfile)) {
            return false;
        }
        if (!j_2.a(this.username, editProfileState.username)) {
            return false;
        }
        if (!j_2.a(this.isUsernameAvailable, editProfileState.isUsernameAvailable)) {
            return false;
        }
        if (!j_2.a(isProfileEdited, editProfileState.isProfileEdited)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String message = this.message;
        int i2 = 0;
        final int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        final Integer messageId = this.messageId;
        final int i3 = ((hashCode + (messageId == null ? 0 : messageId.hashCode())) * 31) + (this.isLoading ? 1231 : 1237);
        final User onCurrentProfile = this.onCurrentProfile;
        final int i4 = (i3 + (onCurrentProfile == null ? 0 : onCurrentProfile.hashCode())) * 31;
        final String username = this.username;
        final int i5 = (i4 + (username == null ? 0 : username.hashCode())) * 31;
        final Boolean isUsernameAvailable = this.isUsernameAvailable;
        final int i6 = (i5 + (isUsernameAvailable == null ? 0 : isUsernameAvailable.hashCode())) * 31;
        final Boolean bool = this.isProfileEdited;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return i6 + i2;
    }

    public EditProfileState(String message, Integer messageId, boolean isLoading, User onCurrentProfile, String username, Boolean isUsernameAvailable, Boolean isProfileEdited) {
        this.message = message;
        this.messageId = messageId;
        this.isLoading = isLoading;
        this.onCurrentProfile = onCurrentProfile;
        this.username = username;
        this.isUsernameAvailable = isUsernameAvailable;
        this.isProfileEdited = isProfileEdited;
    }
}
