/*
 * Long-pressing the rate container starts ProfileRateLongClickLambda for the rated profile's user
 * id, but only when the viewer has already rated it with an own rate of 1 or more.
 */
package app.profile.rating;

import C7.E_2;

import android.view.View;

import com.torletor.yedegar.domain.model.UserProfile;

import o0.Q_2;

public final class RatingLongClickListener implements View.OnLongClickListener {

    public final RateProfileFragment fragment;

    public RatingLongClickListener(RateProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        RateProfileFragment fragment = this.fragment;
        UserProfile userProfile = fragment.currentProfile;
        s7.j_2.c(userProfile);
        if (userProfile.getMyProfileRate() >= 1.0f) {
            RateProfileViewModel viewModel = fragment.getViewModel();
            int userId = fragment.profile.getUserId();
            E_2.e(Q_2.a(viewModel), null, null, new ProfileRateLongClickLambda(viewModel, userId, null), 3);
        }
        // Returning false leaves the long press unconsumed for the view system.
        return false;
    }
}
