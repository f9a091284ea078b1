/*
 * Shows one of several lists chosen by the "list_type" intent extra: type 5 lists post raters
 * through a PostRaterAdapter, and any other type lists users through a UserAdapter, with a title
 * and subtitle picked by type. onCreate copies the extras into UserListViewModel before anything
 * reads them and starts ObserveStateCoroutine on the activity's lifecycle scope. It requests the
 * first batch directly when the view model is neither loading nor out of data. Further requests go
 * through the callback given to a BottomScrollListener on the RecyclerView. The nested launcher
 * builds the intent for the rater list.
 */
package com.torletor.yedegar.ui.view.user_list;

import C7.E_2;

import app.contacts.ClickHandler;
import app.contacts.GeneratedActivityBase;
import app.dialog.DialogLambda;
import app.dialog.FragmentLambda;
import app.explore.aroundposts.LazyFactory;
import app.ui.actions.ViewClickListener;
import app.ui.binding.Analytics;
import app.ui.binding.ActionHandler;
import app.ui.binding.ViewBindingFactory;
import app.ui.bindings.UserListBinding;
import app.ui.common.BottomScrollListener;
import app.ui.feed.PostRaterAdapter;
import app.ui.feed.UserAdapter;
import app.userlist.FetchListCoroutine;
import app.userlist.FetchPostRatersCoroutine;
import app.userlist.ObserveStateCoroutine;
import app.userlist.UserListViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.R;

import e7.g_2;
import e7.h;

import o0.Q_2;
import o0.S_2;

import r7.a_2;

import s7.j_2;
import s7.k_2;
import s7.v_2;

public final class UserListActivity extends GeneratedActivityBase {
    /** Read by the click dispatchers (a class-initialisation read the compiler left). */
    public static final int INITIAL_VALUE = 0;
    public static final int placeholder = 0;

    public static final class UserListLauncher {
        /**
         * This always sets list_type to 5, so the started activity takes the rater branch of
         * onCreate. No userId extra is added, so the activity reads -1 for it.
         */
        public static void launch(Context context, String identifier) {
            j_2.f("identifier", identifier);
            Intent intent = new Intent(context, UserListActivity.class);
            intent.putExtra("list_type", 5);
            intent.putExtra("identifier", identifier);
            context.startActivity(intent);
        }
    }
    /**
     * Declared as Object, so getBinding casts it to g_2 before calling getValue.
     */
    public final Object binding$delegate;
    public final S_2 viewModel$delegate;


    public UserListActivity() {
        super(8);
        final class FactoryProducer extends k_2 implements a_2 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UserListActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends k_2 implements a_2 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UserListActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends k_2 implements a_2 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return UserListActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The UserListViewModel class is paired with producers that return this activity's
        // ViewModel store, default factory and default creation extras.
        this.viewModel$delegate = new S_2<>(v_2.a(UserListViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        this.binding$delegate = LazyFactory.lazy(h.NONE, new ViewBindingFactory(this, 8));
    }

    /**
     * onCreate creates only one of these two adapters, chosen by listType; the other stays null.
     */
    public UserAdapter userAdapter;
    public PostRaterAdapter raterAdapter;

    public final UserListBinding getBinding() {
        return (UserListBinding) ((g_2) this.binding$delegate).getValue();
    }


    public final UserListViewModel getViewModel() {
        return (UserListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The extras are copied before ObserveStateCoroutine starts and before the listType
        // branch, so both see the intent's values. A missing list_type or userId becomes -1, and
        // -1 matches no switch case, which leaves the layout's title unchanged.
        getViewModel().listType = getIntent().getIntExtra("list_type", -1);
        getViewModel().userId = getIntent().getIntExtra("userId", -1);
        UserListViewModel viewModel = getViewModel();
        String stringExtra = getIntent().getStringExtra("identifier");
        // A missing identifier is stored as an empty string, so the view model never gets null
        // here.
        viewModel.identifier = stringExtra == null ? "" : stringExtra;
        getBinding().button.setOnClickListener(new ViewClickListener(this, 13));
        E_2.e(Analytics.getLifecycleScope(this), null, null, new ObserveStateCoroutine(this, null), 3);
        // Type 5 returns at the end of its branch, so the UserAdapter setup below runs only for
        // other types.
        if (getViewModel().listType == 5) {
            getBinding().title.setText(getString(R.string.item_rating));
            this.raterAdapter = new PostRaterAdapter(new ClickHandler(this, 4));
            RecyclerView recyclerView = getBinding().recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            PostRaterAdapter postRaterAdapter = this.raterAdapter;
            // raterAdapter was assigned a few lines above, so this check passes in this flow and
            // the j_2.k call after the branch is not reached.
            if (postRaterAdapter != null) {
                recyclerView.setAdapter(postRaterAdapter);
                recyclerView.addOnScrollListener(new BottomScrollListener(new DialogLambda(this, 7)));

                {
                    UserListViewModel viewModel1 = getViewModel();
                    // The first request is made here instead of waiting for the scroll callback.
                    // It is skipped while isLoading is true or when hasMore is false.
                    if (!viewModel1.isLoading && viewModel1.hasMore) {
                        E_2.e(Q_2.a(viewModel1), null, null, new FetchPostRatersCoroutine(viewModel1, null), 3);
                    }
                }
                return;
            }
            j_2.k("mRaterAdapter");
            throw null;
        }


        this.userAdapter = new UserAdapter(new ActionHandler(this, 6));
        // Types 0 and 1 use subtitles addressed to the viewer, 2 and 3 subtitles about another
        // user, and 4 the blocked users. Any other value leaves the layout's title and subtitle text
        // unchanged.
        switch (getViewModel().listType) {
            case 0:
                getBinding().title.setText(getString(R.string.follower));
                getBinding().subtitle.setText(getString(R.string.you_dont_have_any_followers));
                break;
            case 1:
                getBinding().title.setText(getString(R.string.following));
                getBinding().subtitle.setText(getString(R.string.you_dont_follow_anyone));
                break;
            case 2:
                getBinding().title.setText(getString(R.string.follower));
                getBinding().subtitle.setText(getString(R.string.this_user_doesnt_have_any_follower));
                break;
            case 3:
                getBinding().title.setText(getString(R.string.following));
                getBinding().subtitle.setText(getString(R.string.this_user_doesnt_follow_anyone));
                break;
            case 4:
                getBinding().title.setText(getString(R.string.label_blocked_users));
                getBinding().subtitle.setText(getString(R.string.no_blocked_users));
                break;
        }
        // These are the same layout steps as the rater branch, but with a UserAdapter and a
        // FragmentLambda callback for the bottom-scroll listener.
        RecyclerView recyclerView2 = getBinding().recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        UserAdapter userAdapter = this.userAdapter;
        if (userAdapter != null) {
            recyclerView2.setAdapter(userAdapter);
            recyclerView2.addOnScrollListener(new BottomScrollListener(new FragmentLambda(this, 7)));

            {
                UserListViewModel viewModel1 = getViewModel();
                // This is the same guard as the rater branch, but it starts FetchListCoroutine,
                // which receives the view model holding listType, userId and identifier.
                if (!viewModel1.isLoading && viewModel1.hasMore) {
                    E_2.e(Q_2.a(viewModel1), null, null, new FetchListCoroutine(viewModel1, null), 3);
                }
            }
            return;
        }
        j_2.k("mUserAdapter");
        throw null;
    }
}
