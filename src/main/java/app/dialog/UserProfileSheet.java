/*
 * A bottom sheet that shows one user's profile: avatar, nickname, handle, rating and the playlist
 * they are listening to, with click listeners on the avatar, nickname, username and action button.
 * The user, source tag, playlist name and callback come only through the constructor, so an
 * instance rebuilt with no arguments has no user; onAttach then dismisses it and onViewCreated
 * binds nothing. onCreateView collects the seven views into a binding that is kept until
 * onDestroyView, and openProfile starts the profile activity and then closes the sheet.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;
import com.torletor.yedegar.util.CustomGlideModule;

import app.components.ComponentFactory;
import app.contacts.NavigationHandler;
import app.ui.actions.ButtonClickListener;
import app.ui.actions.MultiClickListener;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.ViewClickListener;
import app.ui.bindings.UserProfileSheetBinding;

import kotlin.Pair;

import views.ViewBindings;

public final class UserProfileSheet extends BottomSheetDialogFragment {

    public final UserProfile user;
    public final String sourceTag;
    public final String playlistName;
    public final kotlin.jvm.functions.Function1 listener;
    public UserProfileSheetBinding binding;

    public UserProfileSheet(UserProfile user,
                            String sourceTag,
                            String playlistName,
                            kotlin.jvm.functions.Function1 listener) {
        super();
        this.user = user;
        this.sourceTag = sourceTag;
        this.playlistName = playlistName;
        this.listener = listener;
    }

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    public UserProfileSheet() {
        this(null, null, null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.user == null) {
            // A sheet without a user has nothing to show, so it is dismissed as soon as it
            // attaches; the state-loss variant does not throw if the host's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558510, container, false);
        // Views are looked up by hand; a missing one is reported by its resource name.
        int missingId = 2131362397;
        TextView nicknameText = (TextView) ViewBindings.findChildViewById(view, 2131362397);
        if (nicknameText != null) {
            // Each lookup first sets missingId to the view it is about to find, so after a failure
            // the message names that view; when all seven are present, the root is returned and
            // nothing is thrown.
            missingId = 2131362467;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362467);
            if (actionButton != null) {
                missingId = 2131362472;
                TextView playlistText = (TextView) ViewBindings.findChildViewById(view, 2131362472);
                if (playlistText != null) {
                    missingId = 2131362509;
                    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362509);
                    if (avatarImage != null) {
                        missingId = 2131362511;
                        TextView rateText = (TextView) ViewBindings.findChildViewById(view, 2131362511);
                        if (rateText != null) {
                            missingId = 2131362512;
                            TextView rateLabelText = (TextView) ViewBindings.findChildViewById(view, 2131362512);
                            if (rateLabelText != null) {
                                missingId = 2131362782;
                                TextView usernameText = (TextView) ViewBindings.findChildViewById(view, 2131362782);
                                if (usernameText != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new UserProfileSheetBinding(root, nicknameText, actionButton,
                                            playlistText, avatarImage, rateText, rateLabelText, usernameText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the views are destroyed stops the sheet from holding them; a
        // new binding is built in onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below reads user, so a sheet without one returns here and its views stay as
        // they were laid out.
        if (user == null) {
            return;
        }

        // An empty picture string shows the bundled drawable resource instead of going through the
        // image loader.
        if(user.getProfilePicture().length() > 0) {
            CustomGlideModule.ImageLoader.loadProfileImage(user.getProfilePicture(), binding.avatarImage);
        } else {
            binding.avatarImage.setImageResource(2131231394);
        }

        binding.nicknameText.setText(user.getNickname());
        // extractUserRate yields two strings; the first fills rateText and the second fills the
        // label beside it.
        Pair<String, String> userRate = user.extractUserRate();
        binding.rateText.setText((CharSequence) userRate.getFirst());
        binding.rateLabelText.setText((CharSequence) userRate.getSecond());
        binding.usernameText.setText(ComponentFactory.concatStrings("@", user.getUsername()));

        // Plain string concatenation: a playlist named Chill reads Listening to playlist "Chill",
        // and a null name prints as null.
        binding.playlistText.setText("Listening to playlist \"" + playlistName + "\"");

        binding.avatarImage.setOnClickListener(new ButtonClickListener(this, 5));
        binding.nicknameText.setOnClickListener(new NavigationClickListener(this, 5));
        binding.usernameText.setOnClickListener(new MultiClickListener(this, 3));

        binding.actionButton.setOnClickListener(new ViewClickListener(this, 4));
    }

    /**
     * Opens the profile activity for this sheet's user, passing null as the second argument along
     * with the id, source tag and playlist name, then dismisses the sheet so it is gone when the
     * user comes back. requireContext() throws IllegalStateException if the sheet is no longer
     * attached.
     */
    public final void openProfile() {
        Context context = requireContext();
        UserProfileActivity.Starter.start(
                context,
                null,
                user.getUserId(),
                sourceTag,
                playlistName
        );
        dismiss();
    }
}
