/*
 * Dialog fragment showing a profile's picture and rate and sending the viewer's rating through
 * RateProfileViewModel. The constructor only wires producers: the view model takes its store,
 * factory and extras from an owner chain ending at this fragment. onCreate sets currentProfile and
 * the view model's profileFlow, then onViewCreated binds the views, attaches listeners that read
 * currentProfile and starts two collectors. v adds a back-press callback and lets outside taps
 * cancel the dialog.
 */
package app.profile.rating;

import C7.E_2;

import Q5.q_2;

import app.ui.actions.ActionClickListener2;
import app.ui.bindings.DialogRateProfileBinding;
import app.ui.lazy.ViewBindingInitializer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;

import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.util.CustomGlideModule;

import o0.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import s7.v_2;

/** Dialog that shows a user's profile rate and lets the current user rate that profile. */
public final class RateProfileFragment extends H5.g_2 {

    public final UserProfile     profile;
    public UserProfile currentProfile;// set from profile in onCreate
    public final S_2<RateProfileViewModel> viewModel;
    public final Object bindingLazy;

    public RateProfileFragment(UserProfile profile) {
        super(1);
        this.profile = profile;
        // The owner chain ends at this fragment, so the view model is kept in this fragment's own
        // ViewModelStore rather than the activity's.
        FragmentOwnerLambda ownerLambda = new FragmentOwnerLambda(this);
        e7.h lazyMode = e7.h.NONE;
        e7.g_2 ownerLazy = q_2.s(
                lazyMode,
                new ViewModelStoreOwnerLambda(ownerLambda)
        );
        final class DefaultFactoryLambda extends s7.k_2 implements r7.a_2 {
            DefaultFactoryLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((e7.g_2) ownerLazy).getValue();
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // The owner resolves to this fragment, so either branch ends at the override below
                // and the factory comes from the host activity.
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? RateProfileFragment.this.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
        }
        this.viewModel = new S_2<>(
                v_2.a(RateProfileViewModel.class),
                new ViewModelStoreLambda(ownerLazy),
                new DefaultFactoryLambda(),
                new CreationExtrasLambda(ownerLazy)
        );
        this.bindingLazy = q_2.s(lazyMode, new ViewBindingInitializer(this, 2));
    }

    /** The view models of the app come from the host screen's injecting factory (the fragment has no Hilt base). */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws IllegalStateException before attach, so the view model must not
        // be first requested before the fragment is attached.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** Makes the rating bar read-only (indicator) when the argument is true, editable otherwise. */
    public final void setRatingEnabled(boolean enabled) {
        getBinding().ratingBar.setIsIndicator(enabled);
        getBinding().ratingBar.setClickable(!enabled);
        getBinding().ratingBar.setFocusable(!enabled);
    }
    public final DialogRateProfileBinding getBinding() {
        return (DialogRateProfileBinding) ((e7.g_2) this.bindingLazy).getValue();
    }

    public final RateProfileViewModel getViewModel() {
        return (RateProfileViewModel) this.viewModel.getValue();
    }
    public final void bindProfile(UserProfile profile){
        CustomGlideModule.ImageLoader.loadProfileImage(profile.getProfilePicture(),getBinding().profileImage);
        // The bar starts at the viewer's own rating of this profile, while rateText shows the
        // first element of extractUserRate's result.
        getBinding().ratingBar.setRating(profile.getMyProfileRate());
        getBinding().rateText.setText((CharSequence) profile.extractUserRate().getFirst());
        // An own rate of 1 or more locks the bar, e.g. 4 makes it an unclickable indicator, while
        // 0 leaves it editable for a first rating.
        setRatingEnabled(profile.getMyProfileRate() >= 1);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede onViewCreated, whose rating and long-click listeners read currentProfile.
        currentProfile = profile;
        // This is the first view-model request, made after attach, so the activity-backed factory
        // is reachable.
        RateProfileViewModel viewModel = getViewModel();
        int userId = profile.getUserId();

        viewModel.profileFlow = viewModel.userRepository.getUserProfileFlow(userId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s7.j_2.f("inflater", inflater);
        // The inflater and container go unused; the view is the binding's root.
        RelativeLayout root = getBinding().root;
        s7.j_2.e("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        s7.j_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the rating listener is attached, so setting the initial rating
        // here does not reach onRatingChanged and send a rating.
        bindProfile(profile);
        getBinding().ratingBar.setOnRatingChangeListener(new ProfileCallbacks(this));
        getBinding().rateContainer.setOnLongClickListener(new RatingLongClickListener(this));
        getBinding().rateContainer.setOnClickListener(new ActionClickListener2(this,10));
        E_2.e(B5.k_2.w(this), null, null, new StateCollectLambda(this, null), 3);
        E_2.e(B5.k_2.w(this), null, null, new ProfileCollectLambda(this, null), 3);
    }
    @Override
    public final Dialog v(Bundle savedInstanceState) {

        Dialog dialog = super.v(savedInstanceState);

        // The cast requires the superclass to return a ComponentDialog; any other dialog type
        // throws ClassCastException.
        androidx.activity.ComponentDialog componentDialog = (androidx.activity.ComponentDialog) dialog;
        BackPressCallback backPressCallback = new BackPressCallback(this, 0);
        OnBackPressedDispatcher dispatcher = componentDialog.getOnBackPressedDispatcher();
        // Back presses go to the kind-0 callback, which closes the dialog only while the view
        // model is ready.
        dispatcher.addCallback(backPressCallback);
        dialog.setCancelable(true);
        x = true;
        Dialog currentDialog = C;
        if (currentDialog != null) {
            currentDialog.setCancelable(true);
        }

        // Outside taps cancel the dialog without the ready check that back presses get.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
