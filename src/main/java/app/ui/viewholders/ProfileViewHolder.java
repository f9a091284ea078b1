package app.ui.viewholders;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ViewClickListener;
import app.ui.bindings.ProfileHeaderBinding;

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
    }

    public final ProfileHeaderBinding getBinding() {
        return binding;
    }
}
