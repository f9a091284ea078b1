package app.profile;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torletor.yedegar.ui.view.profile.ProfileActivity;

/** In the grid the header (position 0) takes the whole row; every post takes one cell. */
public final class ProfileSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ProfileActivity activity;

    public ProfileSpanSizeLookup(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.showingPosts && position == 0 ? 3 : 1;
    }
}
