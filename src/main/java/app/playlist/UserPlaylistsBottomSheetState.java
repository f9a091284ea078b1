/*
 * Immutable snapshot of the playlists sheet: a loading flag, an optional message id and an
 * optional playlist list. A change is made by building a new instance with copy. equals and
 * hashCode compare by value over all three fields.
 */
package app.playlist;

import com.torletor.yedegar.domain.model.PlaylistItem;

import java.util.List;

public final class UserPlaylistsBottomSheetState {
    public final boolean isLoading;
    public final Integer messageId;
    public final List<PlaylistItem> playlists;

    public UserPlaylistsBottomSheetState() {
        this(0);
    }

    /**
     * The int argument is ignored; the result is not loading and has no message and no playlists.
     */
    public UserPlaylistsBottomSheetState(int i) {
        this(false, null, null);
    }

    public UserPlaylistsBottomSheetState(boolean isLoading, Integer num, List<PlaylistItem> list) {
        this.isLoading = isLoading;
        this.messageId = num;
        this.playlists = list;
    }

    /**
     * Each set bit of i keeps the old value instead of the argument: 1 for isLoading, 2 for
     * messageId, 4 for playlists. With i = 6 the message and the list are kept, and isLoading
     * takes _isLoading.
     */
    public static UserPlaylistsBottomSheetState copy(UserPlaylistsBottomSheetState _this, boolean _isLoading, Integer _messageId, List _playlists, int i) {
        if ((i & 1) != 0) {
            _isLoading = _this.isLoading;
        }
        if ((i & 2) != 0) {
            _messageId = _this.messageId;
        }
        if ((i & 4) != 0) {
            _playlists = _this.playlists;
        }
        _this.getClass();
        return new UserPlaylistsBottomSheetState(_isLoading, _messageId, _playlists);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPlaylistsBottomSheetState)) {
            return false;
        }
        UserPlaylistsBottomSheetState state = (UserPlaylistsBottomSheetState) obj;
        boolean otherLoading = state.isLoading;
        if (this.isLoading != otherLoading) {
            return false;
        }
        if (!s7.j_2.a(this.messageId, state.messageId)) {
            return false;
        }
        if (!s7.j_2.a(this.playlists, state.playlists)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A loading state
        // with null fields hashes to (1231*31+0)*31+0 = 1182991.
        int hash = this.isLoading ? 1231 : 1237;
        hash *= 31;
        Integer id = this.messageId;
        int idHash = (id == null) ? 0 : id.hashCode();
        hash = (hash + idHash) * 31;
        List<PlaylistItem> items = this.playlists;
        return hash + ((items == null) ? 0 : items.hashCode());
    }

    @Override
    public final String toString() {
        return "UserPlaylistsBottomSheetState(isLoading=" + this.isLoading + ", messageId=" + this.messageId + ", playlists=" + this.playlists + ")";
    }
}
