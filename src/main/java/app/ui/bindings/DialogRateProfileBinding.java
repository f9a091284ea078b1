package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout dialog_rate_profile. */
public final class DialogRateProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CircleImageView profileImage;
    public final BaseRatingBar ratingBar;
    public final TextView rateText;
    public final LinearLayout rateContainer;

    public DialogRateProfileBinding(RelativeLayout root, CircleImageView profileImage, BaseRatingBar ratingBar, TextView rateText, LinearLayout rateContainer) {
        this.root = root;
        this.profileImage = profileImage;
        this.ratingBar = ratingBar;
        this.rateText = rateText;
        this.rateContainer = rateContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogRateProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRateProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_rate_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static DialogRateProfileBinding bind(View view) {
        CircleImageView profileImage = RequiredViews.find(view, R.id.profile_image);
        BaseRatingBar ratingBar = RequiredViews.find(view, R.id.rating_bar);
        TextView rateText = RequiredViews.find(view, R.id.rate);
        LinearLayout rateContainer = RequiredViews.find(view, R.id.rate_container);
        return new DialogRateProfileBinding((RelativeLayout) view, profileImage, ratingBar, rateText, rateContainer);
    }
}
