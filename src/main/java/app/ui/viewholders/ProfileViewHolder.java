package app.ui.viewholders;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.MultiClickListener;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.ViewClickListener;
import app.ui.bindings.ProfileHeaderBinding;

import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;

/** My profile's header row: the counters open my followers (0) and followings (1). */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final ProfileHeaderBinding binding;
    /** The profile screen, under the names the click dispatchers read it by. */
    public final ProfileActivity host;
    public final Context context;
    public final FragmentActivity activity;

    public ProfileViewHolder(View view, ProfileActivity profileActivity) {
        super(view);
        this.binding = ProfileHeaderBinding.bind(view);
        this.host = profileActivity;
        this.context = profileActivity;
        this.activity = profileActivity;
        binding.followersLayout.setOnClickListener(new ViewClickListener(this, 14));
        binding.followingsLayout.setOnClickListener(new ActionClickListener(this, 14));
        // edit profile, settings and my playlists, through the kinds the dispatchers give this holder
        view.findViewById(R.id.edit_button).setOnClickListener(new NavigationClickListener(this, 13));
        view.findViewById(R.id.settings_button).setOnClickListener(new MultiClickListener(this, 16));
        view.findViewById(R.id.playlists_button).setOnClickListener(new ActionClickListener2(this, 19));
    }

    public final ProfileHeaderBinding getBinding() {
        return binding;
    }
}
