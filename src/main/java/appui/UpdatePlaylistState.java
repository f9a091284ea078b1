/*
 * Immutable snapshot of the playlist-update screen: a loading flag, the updated playlist, a
 * nullable updated flag and an optional message id. New states are derived with copy, which can
 * keep selected fields of an existing state. Equality and hashing cover all four fields.
 */
package appui;

import com.torletor.yedegar.domain.model.UpdatedPlaylist;

import runtime.Equality;

public final class UpdatePlaylistState
{
    public final boolean isLoading;
    public final UpdatedPlaylist updatedPlaylist;
    public final Boolean isPlaylistUpdated;
    public final Integer messageId;

    public UpdatePlaylistState()
    {
        this(0);
    }

    /**
     * Builds the initial state: not loading, with all three nullable fields null.
     */
    public UpdatePlaylistState(int mask)
    {
        this(false, null, null, null);
    }

    public UpdatePlaylistState(boolean isLoading, UpdatedPlaylist updatedPlaylist, Boolean isPlaylistUpdated, Integer messageId)
    {
        this.isLoading = isLoading;
        this.updatedPlaylist = updatedPlaylist;
        this.isPlaylistUpdated = isPlaylistUpdated;
        this.messageId = messageId;
    }

    // bits 2, 4 and 8 of mask keep the current value of the matching field
    public static UpdatePlaylistState copy(UpdatePlaylistState updatePlaylistSate, boolean isLoading, UpdatedPlaylist updatedPlaylist, Boolean isPlaylistUpdated, Integer messageId, int mask)
    {
        // isLoading always comes from the argument. For example, mask 14 (2|4|8) keeps the
        // playlist, the flag and the message, and changes only isLoading.
        UpdatedPlaylist updatedPlaylist1 = (mask & 2) != 0 ? updatePlaylistSate.updatedPlaylist : updatedPlaylist;
        Boolean isPlaylistUpdated1 = (mask & 4) != 0 ? updatePlaylistSate.isPlaylistUpdated : isPlaylistUpdated;
        Integer messageId1 = (mask & 8) != 0 ? updatePlaylistSate.messageId : messageId;
        return new UpdatePlaylistState(isLoading, updatedPlaylist1, isPlaylistUpdated1, messageId1);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof UpdatePlaylistState))
        {
            return false;
        }

        UpdatePlaylistState other = (UpdatePlaylistState) obj;
        // Compares the loading flag directly and the three nullable fields with null-aware
        // equality, so two states with null in the same fields are equal.
        if(this.isLoading == other.isLoading)
        {
            if(Equality.areEqual(this.updatedPlaylist, other.updatedPlaylist))
            {
                if(Equality.areEqual(this.isPlaylistUpdated, other.isPlaylistUpdated))
                {
                    if(Equality.areEqual(this.messageId, other.messageId))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, then folds in each
        // field with multiplier 31 and 0 for null. An all-empty state gives 1237 × 31 × 31 × 31 =
        // 36,851,467.
        int isLoading = this.isLoading ? 1231 : 1237;
        UpdatedPlaylist updatedPlaylist = this.updatedPlaylist;
        isLoading = (isLoading * 31 + (updatedPlaylist == null ? 0 : updatedPlaylist.hashCode())) * 31;
        Boolean isPlaylistUpdated = this.isPlaylistUpdated;
        isLoading = (isLoading + (isPlaylistUpdated == null ? 0 : isPlaylistUpdated.hashCode())) * 31;
        Integer messageId = this.messageId;
        isLoading += messageId != null ? messageId.hashCode() : 0;

        return isLoading;
    }

    @Override
    public final String toString()
    {
        return "UpdatePlaylistState(isLoading=" + this.isLoading + ", updatedPlaylist=" + this.updatedPlaylist + ", isPlaylistUpdated=" + this.isPlaylistUpdated + ", messageId=" + this.messageId + ")";
    }
}
