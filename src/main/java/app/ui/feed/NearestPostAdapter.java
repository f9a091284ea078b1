/*
 * Shows nearby posts as square thumbnail tiles and reports a tapped post, through
 * ActionClickListener type 0, to the action handler given at construction. Each holder keeps a
 * lazy value that wraps BindingFactory type 0, and onBindViewHolder reads the binding from it with
 * getValue.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.domain.model.NearestPost;
import com.torletor.yedegar.util.CustomGlideModule;
import com.torletor.yedegar.util.customView.SquareRelativeLayout;

import java.util.List;

import app.core.LazyMode;
import app.core.LazyValue;
import app.explore.aroundposts.LazyFactory;
import app.layout.ViewInflater;
import app.ui.binding.ActionHandler;
import app.ui.bindings.NearestPostItemBinding;

public final class NearestPostAdapter extends RecyclerView.Adapter {

    public final ActionHandler clickListener;
    public final List<NearestPost> posts;

    public NearestPostAdapter(List list, ActionHandler actionHandler) {
        // The list is stored as given, not copied, so the caller and this adapter share it.
        this.posts = list;
        this.clickListener = actionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.posts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NearestPostViewHolder holder = (NearestPostViewHolder) viewHolder;
        try {
            Object obj = this.posts.get(holder.getBindingAdapterPosition());
            NearestPost nearestPost = (NearestPost) obj;
            Object lazy = holder.binding;
            // An empty thumbnail string shows a bundled placeholder instead of starting a load.
            if (nearestPost.getThumbnail().length() > 0) {
                CustomGlideModule.ImageLoader.loadThumbnailImage(nearestPost.getThumbnail(), ((NearestPostItemBinding) ((LazyValue) lazy).getValue()).image);
            } else {
                ((NearestPostItemBinding) ((LazyValue) lazy).getValue()).image.setImageResource(2131231215);
            }
            SquareRelativeLayout squareRelativeLayout = ((NearestPostItemBinding) ((LazyValue) lazy).getValue()).root;
            squareRelativeLayout.setOnClickListener(new ActionClickListener(this, 0, nearestPost));
        } catch (Exception e) {
            // Any exception is printed and swallowed, including a failure to build the binding
            // inside getValue, so one bad item leaves its tile unbound.
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, 2131558460, viewGroup, false, "inflate(...)");
        return new NearestPostViewHolder(inflate);
    }

    public final class NearestPostViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as Object and cast to LazyValue at each use in onBindViewHolder.
         */
        public final Object binding;

        public NearestPostViewHolder(View view) {
            super(view);
            this.binding = LazyFactory.create(LazyMode.NONE, new BindingFactory(view, 0));
        }
    }
}
