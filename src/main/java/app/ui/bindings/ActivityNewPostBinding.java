package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout activity_new_post. */
public final class ActivityNewPostBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final ImageView imageViewSelectedImage;
    public final EditText inputDescription;
    public final ImageView clearInput;
    public final TextView price;
    public final TextView priceTitle;
    public final EditText locationInput;
    public final FragmentContainerView map;
    public final ImageView currentLocationButton;
    public final ImageView resolveLocation;
    public final View location;
    public final LinearLayout containerMiniInfoWindow;
    public final TextView locationInfoWindow;
    public final CheckBox anonymous;
    public final CheckBox confidential;
    public final CheckBox mature;
    public final CheckBox nsfw;
    public final CheckBox sendAnonymous;
    public final CheckBox firstOptionCheck;
    public final TextView firstOptionLabel;
    public final CheckBox secondOptionCheck;
    public final TextView secondOptionLabel;
    public final MaterialButton submit;
    public final TextView anonymousInfo;
    public final TextView confidentialInfo;
    public final TextView sendAnonymousInfo;
    public final TextView mapTypeButton;

    public ActivityNewPostBinding(RelativeLayout root, ImageView back, ImageView imageViewSelectedImage, EditText inputDescription, ImageView clearInput, TextView price, TextView priceTitle, EditText locationInput, FragmentContainerView map, ImageView currentLocationButton, ImageView resolveLocation, View location, LinearLayout containerMiniInfoWindow, TextView locationInfoWindow, CheckBox anonymous, CheckBox confidential, CheckBox mature, CheckBox nsfw, CheckBox sendAnonymous, CheckBox firstOptionCheck, TextView firstOptionLabel, CheckBox secondOptionCheck, TextView secondOptionLabel, MaterialButton submit, TextView anonymousInfo, TextView confidentialInfo, TextView sendAnonymousInfo, TextView mapTypeButton) {
        this.root = root;
        this.back = back;
        this.imageViewSelectedImage = imageViewSelectedImage;
        this.inputDescription = inputDescription;
        this.clearInput = clearInput;
        this.price = price;
        this.priceTitle = priceTitle;
        this.locationInput = locationInput;
        this.map = map;
        this.currentLocationButton = currentLocationButton;
        this.resolveLocation = resolveLocation;
        this.location = location;
        this.containerMiniInfoWindow = containerMiniInfoWindow;
        this.locationInfoWindow = locationInfoWindow;
        this.anonymous = anonymous;
        this.confidential = confidential;
        this.mature = mature;
        this.nsfw = nsfw;
        this.sendAnonymous = sendAnonymous;
        this.firstOptionCheck = firstOptionCheck;
        this.firstOptionLabel = firstOptionLabel;
        this.secondOptionCheck = secondOptionCheck;
        this.secondOptionLabel = secondOptionLabel;
        this.submit = submit;
        this.anonymousInfo = anonymousInfo;
        this.confidentialInfo = confidentialInfo;
        this.sendAnonymousInfo = sendAnonymousInfo;
        this.mapTypeButton = mapTypeButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityNewPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_new_post, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityNewPostBinding bind(View view) {
        ImageView back = RequiredViews.find(view, R.id.back);
        ImageView imageViewSelectedImage = RequiredViews.find(view, R.id.selected_image);
        EditText inputDescription = RequiredViews.find(view, R.id.input_description);
        ImageView clearInput = RequiredViews.find(view, R.id.clear_input);
        TextView price = RequiredViews.find(view, R.id.price);
        TextView priceTitle = RequiredViews.find(view, R.id.price_title);
        EditText locationInput = RequiredViews.find(view, R.id.location_input);
        FragmentContainerView map = RequiredViews.find(view, R.id.map);
        ImageView currentLocationButton = RequiredViews.find(view, R.id.current_location_button);
        ImageView resolveLocation = RequiredViews.find(view, R.id.resolve_location);
        View location = RequiredViews.find(view, R.id.location_overlay);
        LinearLayout containerMiniInfoWindow = RequiredViews.find(view, R.id.mini_info_window);
        TextView locationInfoWindow = RequiredViews.find(view, R.id.location_info_window);
        CheckBox anonymous = RequiredViews.find(view, R.id.anonymous);
        CheckBox confidential = RequiredViews.find(view, R.id.confidential);
        CheckBox mature = RequiredViews.find(view, R.id.mature);
        CheckBox nsfw = RequiredViews.find(view, R.id.nsfw);
        CheckBox sendAnonymous = RequiredViews.find(view, R.id.send_anonymous);
        CheckBox firstOptionCheck = RequiredViews.find(view, R.id.first_option_check);
        TextView firstOptionLabel = RequiredViews.find(view, R.id.first_option_label);
        CheckBox secondOptionCheck = RequiredViews.find(view, R.id.second_option_check);
        TextView secondOptionLabel = RequiredViews.find(view, R.id.second_option_label);
        MaterialButton submit = RequiredViews.find(view, R.id.submit);
        return new ActivityNewPostBinding((RelativeLayout) view, back, imageViewSelectedImage, inputDescription, clearInput, price, priceTitle, locationInput, map, currentLocationButton, resolveLocation, location, containerMiniInfoWindow, locationInfoWindow, anonymous, confidential, mature, nsfw, sendAnonymous, firstOptionCheck, firstOptionLabel, secondOptionCheck, secondOptionLabel, submit,
                RequiredViews.find(view, R.id.anonymous_info), RequiredViews.find(view, R.id.confidential_info),
                RequiredViews.find(view, R.id.send_anonymous_info), RequiredViews.find(view, R.id.map_type_button));
    }
}
