package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.torletor.yedegar.R;

/** View binding for layout activity_contact. */
public final class ContactBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView button;
    public final RecyclerView contactsList;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout emptyView;
    public final ProgressBar loadingView;

    public ContactBinding(RelativeLayout root, ImageView button, RecyclerView contactsList, LottieAnimationView loadingAnimation, ConstraintLayout emptyView, ProgressBar loadingView) {
        this.root = root;
        this.button = button;
        this.contactsList = contactsList;
        this.loadingAnimation = loadingAnimation;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ContactBinding bind(View view) {
        ImageView button = RequiredViews.find(view, R.id.back_button);
        RecyclerView contactsList = RequiredViews.find(view, R.id.contacts_list);
        LottieAnimationView loadingAnimation = RequiredViews.find(view, R.id.loading_animation);
        ConstraintLayout emptyView = RequiredViews.find(view, R.id.empty_view);
        ProgressBar loadingView = RequiredViews.find(view, R.id.loading);
        return new ContactBinding((RelativeLayout) view, button, contactsList, loadingAnimation, emptyView, loadingView);
    }
}
