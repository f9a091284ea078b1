/*
 * Supplies two zero-argument actions for PlaylistDetailActivity, chosen by the mode fixed at
 * construction. Mode 0 shows a loading dialog and starts the playlist repair coroutine on the
 * activity's view model. Every other mode inflates the detail layout and builds a
 * PlaylistDetailBinding from its views. That binding branch fails fast: the first required view
 * that comes back null ends it with a NullPointerException whose message names that view's
 * resource entry.
 */
package app.playlist.detail;

import C7.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlaylistDetailBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import app.dialog.LoadingDialog;

import e7.y_2;

import o0.Q_2;

public final class ActivityBinder implements r7.a_2 {
    /**
     * Selects the branch in invoke: 0 runs the loading-and-repair action, and any other value runs
     * the layout binding.
     */
    public final int mode;

    public final PlaylistDetailActivity activity;

    public ActivityBinder(PlaylistDetailActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PlaylistDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PlaylistDetailActivity.MARKER;
                String string = activity.getString(R.string.loading);
                s7.j_2.e("getString(...)", string);
                // The dialog is stored on the activity before it is shown, so the activity holds a
                // reference to the same dialog that appears on screen.
                activity.loadingDialog = new LoadingDialog(string);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager);
                activity.loadingDialog.show(supportFragmentManager);
                PlaylistDetailViewModel viewModel = activity.getViewModel();
                // The flag is raised before the coroutine is handed to E_2.e, so it is already set
                // when the repair work begins; nothing in this class lowers it again.
                viewModel.isUploading = true;
                // The lambda ignores its first argument and runs a fresh FixPlaylistCoroutine over
                // the captured view model, using the continuation it receives; the trailing 3 is
                // passed through unchanged.
                E_2.e(Q_2.a(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, c) -> new FixPlaylistCoroutine(viewModel).run((kotlin.coroutines.Continuation) c), 3);
                return y_2.a;
            default:
                int i2 = PlaylistDetailActivity.MARKER;
                // Inflated with a null parent and attachToRoot false, so the returned view is the
                // layout's own root and is not attached anywhere yet.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_playlist_detail, null, false);
                // i3 always holds the id of the view about to be checked, so when a lookup returns
                // null the final throw can name the missing view.
                int i3 = R.id.activity_playlist_detail;
                ImageView imageView = (ImageView) F4.b_2.m(inflate, R.id.activity_playlist_detail);
                if (imageView != null) {
                    i3 = R.id.appbar;
                    if (((AppBarLayout) F4.b_2.m(inflate, R.id.appbar)) != null) {
                        i3 = R.id.back;
                        ImageView imageView2 = (ImageView) F4.b_2.m(inflate, R.id.back);
                        if (imageView2 != null) {
                            i3 = R.id.background;
                            ImageView imageView3 = (ImageView) F4.b_2.m(inflate, 2131362328);
                            if (imageView3 != null) {
                                i3 = R.id.recyclerview;
                                RecyclerView recyclerView = (RecyclerView) F4.b_2.m(inflate, R.id.recyclerview);
                                if (recyclerView != null) {
                                    i3 = R.id.title;
                                    TextView textView = (TextView) F4.b_2.m(inflate, R.id.title);
                                    if (textView != null) {
                                        i3 = R.id.uploading_progress;
                                        ProgressBar progressBar = (ProgressBar) F4.b_2.m(inflate, R.id.uploading_progress);
                                        if (progressBar != null) {
                                            i3 = R.id.fab;
                                            FloatingActionButton floatingActionButton = (FloatingActionButton) F4.b_2.m(inflate, R.id.fab);
                                            if (floatingActionButton != null) {
                                                i3 = R.id.song_count;
                                                TextView textView2 = (TextView) F4.b_2.m(inflate, R.id.song_count);
                                                if (textView2 != null) {
                                                    i3 = R.id.user_name;
                                                    TextView textView3 = (TextView) F4.b_2.m(inflate, R.id.user_name);
                                                    if (textView3 != null) {
                                                        i3 = R.id.detail_panel;
                                                        LinearLayout linearLayout = (LinearLayout) F4.b_2.m(inflate, R.id.detail_panel);
                                                        if (linearLayout != null) {
                                                            i3 = R.id.panel_header;
                                                            // The panel header is taken as a plain View, and its
                                                            // children are then looked up inside it rather than
                                                            // on the root, with their ids tracked in i4 instead
                                                            // of i3.
                                                            View v = F4.b_2.m(inflate, R.id.panel_header);
                                                            if (v != null) {
                                                                int i4 = R.id.arrow;
                                                                ImageView imageView4 = (ImageView) F4.b_2.m(v, R.id.arrow);
                                                                if (imageView4 != null) {
                                                                    i4 = R.id.close;
                                                                    ImageView imageView5 = (ImageView) F4.b_2.m(v, R.id.close);
                                                                    if (imageView5 != null) {
                                                                        i4 = R.id.header_content;
                                                                        LinearLayout linearLayout2 = (LinearLayout) F4.b_2.m(v, R.id.header_content);
                                                                        if (linearLayout2 != null) {
                                                                            i4 = R.id.menu;
                                                                            ImageView imageView6 = (ImageView) F4.b_2.m(v, R.id.menu);
                                                                            if (imageView6 != null) {
                                                                                // The header root itself is cast to
                                                                                // ConstraintLayout; a header of another type would
                                                                                // fail here with ClassCastException rather than with
                                                                                // the missing-view message.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) v;
                                                                                i4 = R.id.playlist_detail_duration;
                                                                                LinearLayout linearLayout3 = (LinearLayout) F4.b_2.m(v, R.id.playlist_detail_duration);
                                                                                if (linearLayout3 != null) {
                                                                                    i4 = R.id.playlist_detail_duration_value;
                                                                                    TextView textView4 = (TextView) F4.b_2.m(v, R.id.playlist_detail_duration_value);
                                                                                    if (textView4 != null) {
                                                                                        i4 = R.id.playlist_detail_title;
                                                                                        TextView textView5 = (TextView) F4.b_2.m(v, R.id.playlist_detail_title);
                                                                                        if (textView5 != null) {
                                                                                            i3 = R.id.playlist_layout;
                                                                                            // This lookup runs on the root again, after the
                                                                                            // header's children, so i3 is set back to a
                                                                                            // root-level id.
                                                                                            LinearLayout linearLayout4 = (LinearLayout) F4.b_2.m(inflate, R.id.playlist_layout);
                                                                                            if (linearLayout4 != null) {
                                                                                                // The root is cast to ConstraintLayout and passed
                                                                                                // along with eleven child views in a fixed
                                                                                                // positional order, which must match the parameter
                                                                                                // order of the binding's constructor.
                                                                                                return new PlaylistDetailBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, recyclerView, textView, progressBar, floatingActionButton, textView2, textView3, linearLayout, linearLayout4);
                                                                                            }
                                                                                            // Reached only when the playlist layout alone is
                                                                                            // missing, at which point i3 already names it.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // A header child was missing, so its id is copied
                                                                // into i3; the throw below then names, for example,
                                                                // the arrow view rather than the header.
                                                                i3 = i4;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared exit for every earlier null lookup; getResourceName turns the id in i3
                // into its package:type/entry form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
    }
}
