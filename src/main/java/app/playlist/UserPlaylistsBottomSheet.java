/*
 * Bottom sheet that loads and shows the user's playlists. The constructor only builds lazy
 * holders: one owner, this fragment, feeds the store, factory and extras providers of the view
 * model, and the binding is inflated on first use. onCreate resolves the view model and starts a
 * load chosen by the start mode. onViewCreated starts collecting state and wires the action
 * button.
 */
package app.playlist;

import C7.E_2;

import F7.B_2;

import Q5.q_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.UserPlaylistsBinding;
import app.ui.actions.ActionClickListener;

import o0.Q_2;
import o0.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import s7.v_2;

public final class UserPlaylistsBottomSheet extends InjectedFragment {
    public PlaylistAdapter adapter;
    /**
     * A value of -1 means no mode was given and selects the plain playlist load in onCreate.
     */
    public final int startMode;
    public final S_2 viewModel;
    public final Object binding;

    /**
     * A fragment re-created by the system goes through this no-argument constructor, so startMode
     * is then -1; the mode it was opened with comes back with its arguments (see onCreate).
     */
    public UserPlaylistsBottomSheet() {
        this(-1);
    }

    public UserPlaylistsBottomSheet(int i) {
        startMode = i;
        Bundle arguments = new Bundle();
        arguments.putInt("startMode", i);
        setArguments(arguments);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        e7.h none = e7.h.NONE;
        // The same lazyOwner backs the store, extras and factory providers, so all three read one
        // owner.
        e7.g_2 lazyOwner = q_2.s(none, new StoreOwnerProvider(ownerProvider));
        kotlin.reflect.KClass clazz = v_2.a(UserPlaylistsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyOwner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(lazyOwner);
        final class FactoryProvider extends s7.k_2 implements r7.a_2 {
            public FactoryProvider() {
                super(0);
            }

            /**
             * Uses the owner's non-null default factory if it has one, and the fragment's own
             * otherwise; because the owner is this fragment, both paths end in its
             * getDefaultViewModelProviderFactory.
             */
            @Override
            public final Object invoke() {
                ViewModelStoreOwner parent = (ViewModelStoreOwner) lazyOwner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner = null;
                if (parent instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) parent;
                }
                ViewModelProvider.Factory result = null;
                if (owner != null &&
                        (result = owner.getDefaultViewModelProviderFactory()) != null) {
                    return result;
                }
                return UserPlaylistsBottomSheet.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        this.viewModel = new S_2(clazz, storeProvider, factoryProvider, extrasProvider);
        // The binding is inflated on the first getValue, in onCreateView, and the same binding is
        // returned after that.
        this.binding = q_2.s(none, () -> UserPlaylistsBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        S_2 viewModel = this.viewModel;
        // Falls back to the startMode field only when the arguments lack the key.
        int mode = requireArguments().getInt("startMode", startMode);
        if (mode == -1) {
            // The first getValue on viewModel runs the store, factory and extras providers; this
            // is possible here because the fragment is already attached when onCreate runs.
            UserPlaylistsViewModel vm = (UserPlaylistsViewModel) viewModel.getValue();
            B_2 state = vm.mutableState;
            UserPlaylistsBottomSheetState old;
            // Rereads the value and retries whenever state.c returns false. The mask 6 keeps
            // messageId and playlists from old and sets isLoading to true.
            do {
                old = (UserPlaylistsBottomSheetState) state.getValue();
            } while (!state.c(old, UserPlaylistsBottomSheetState.copy(old, true, null, null, 6)));
            E_2.e(Q_2.a(vm), null, null, new LoadPlaylistsTask(vm, null), 3);
        } else {
            UserPlaylistsViewModel vm = (UserPlaylistsViewModel) viewModel.getValue();
            B_2 state = vm.mutableState;
            UserPlaylistsBottomSheetState old;
            do {
                old = (UserPlaylistsBottomSheetState) state.getValue();
            } while (!state.c(old, UserPlaylistsBottomSheetState.copy(old, true, null, null, 6)));
            // A given mode is passed on to LoadPlaylistsForModeTask instead of the plain load.
            E_2.e(Q_2.a(vm), null, null, new LoadPlaylistsForModeTask(vm, mode, null), 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        s7.j_2.f("inflater", inflater);
        e7.g_2 lazy = (e7.g_2) binding;
        RelativeLayout layout = ((UserPlaylistsBinding) lazy.getValue()).rootView;
        s7.j_2.e("getRoot(...)", layout);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        s7.j_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        s7.j_2.e("getViewLifecycleOwner(...)", viewLifecycleOwner);
        e7.g_2 lazy = (e7.g_2) binding;
        // Collection runs in the view lifecycle's scope, so it stops with the view and not with
        // the fragment, which can outlive its view.
        E_2.e(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CollectStateTask(this, null), 3);
        ((UserPlaylistsBinding) lazy.getValue()).actionButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
