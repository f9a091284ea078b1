/*
 * Shows one profile picture for each rater of a post. setSummaries refills the list with
 * duplicates by user id removed and redraws everything. onBindViewHolder loads each row's picture
 * into the holder's image view. A spacing decoration is added when the adapter is attached to a
 * RecyclerView that has no decorations yet.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ItemSpacingDecoration;
import app.layout.ViewInflater;
import app.ui.bindings.ThumbnailBinding;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.PostRaterSummary;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter for the profile pictures of a post's raters, one entry per user.
 */
public final class PostRaterSummaryAdapter extends RecyclerView.Adapter {

    public final ArrayList<PostRaterSummary> summaries = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.summaries.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This check keeps repeated attaches from stacking decorations. If the RecyclerView
        // already has any decoration, none is added here.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PostRaterSummaryViewHolder postRaterSummaryViewHolder = (PostRaterSummaryViewHolder) viewHolder;
        PostRaterSummary postRaterSummary = this.summaries.get(postRaterSummaryViewHolder.getBindingAdapterPosition());
        // Unlike the other adapters here, the picture is loaded without checking for an empty
        // string.
        CustomGlideModule.ImageLoader.loadProfileImage(postRaterSummary.getProfilePicture(), ((ThumbnailBinding) ((e7.g_2) postRaterSummaryViewHolder.binding).getValue()).image);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PostRaterSummaryViewHolder(ViewInflater.inflate(viewGroup, R.layout.post_rater_summary_item, viewGroup, false, "inflate(...)"));
    }

    public final class PostRaterSummaryViewHolder extends RecyclerView.ViewHolder {

        public final Object binding;

        public PostRaterSummaryViewHolder(View view) {
            super(view);
            this.binding = Q5.q_2.s(e7.h.NONE, new BindingFactory(view, 1));
        }
    }

    /** Replaces the items with {@code list}, keeping only the first entry per user id. */
    public final void setSummaries(List<PostRaterSummary> list) {
        this.summaries.clear();
        ArrayList<PostRaterSummary> arrayList = this.summaries;
        // The set records user ids already seen, and add returns false for a repeat. So only the
        // first entry per id is kept, and input order is preserved. Example: user ids 7, 3, 7 give
        // rows for 7 and 3.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            if (hashSet.add(((PostRaterSummary) obj).getUserId())) {
                arrayList2.add(obj);
            }
        }
        arrayList.addAll(arrayList2);
        notifyDataSetChanged();
    }
}
