/*
 * Lists map markers as rows with an icon and a title taken from the MapMarkerInfo stored in each
 * marker's tag. The prefix of the marker type picks the row style: "npg" shows a group icon, "npl"
 * a playlist, and anything else the marker's user. Tapping a row passes its Marker, through
 * ItemClickListener type 0, to the action given at construction.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.yedegar.domain.model.MapMarkerInfo;
import com.torletor.yedegar.domain.model.NearestPlaylist;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.ArrayList;

import app.layout.ViewInflater;
import com.google.android.gms.maps.model.Marker;
import app.playlist.detail.MusicSelectAction;
import kotlin.text.StringsKt;
import app.ui.bindings.MapMarkerItemBinding;
import app.viewbinding.ViewBindings;

public final class MapMarkerAdapter extends RecyclerView.Adapter {

    public final MusicSelectAction clickListener;
    public final ArrayList<Marker> markers;

    public MapMarkerAdapter(ArrayList arrayList, MusicSelectAction musicSelectAction) {
        this.clickListener = musicSelectAction;
        // The markers are copied into a new list, so later changes to the caller's list do not
        // change what this adapter shows.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        this.markers = arrayList2;
    }

    @Override
    public final int getItemCount() {
        return this.markers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MapMarkerViewHolder holder = (MapMarkerViewHolder) viewHolder;
        Object obj = this.markers.get(holder.getBindingAdapterPosition());
        Marker mapMarker = (Marker) obj;
        MapMarkerItemBinding mapMarkerItemBinding = holder.binding;
        try {
            // The click listener is set before the tag checks, so a marker without a MapMarkerInfo
            // tag still responds to taps, but its icon and title are left as they were.
            mapMarkerItemBinding.root.setOnClickListener(new ItemClickListener(this, mapMarker, 0));
            Object data = mapMarker.getTag();
            // A tag of any other type is treated like a missing tag, and the bind returns early.
            if (!(data instanceof MapMarkerInfo)) {
                data = null;
            }
            MapMarkerInfo mapMarkerInfo = (MapMarkerInfo) data;
            if (mapMarkerInfo == null) {
                return;
            }
            String type = mapMarkerInfo.getType();
            // The prefix test is case sensitive, so a type such as "npg1" counts as a group, while
            // "NPG1" falls through to the later checks.
            boolean isGroup = StringsKt.startsWith(type, "npg", false);
            ImageView imageView = mapMarkerItemBinding.icon;
            String str;
            if (isGroup) {
                imageView.setImageResource(2131231215);
                str = "Group of pictures";
            } else {
                String type2 = mapMarkerInfo.getType();
                if (StringsKt.startsWith(type2, "npl", false)) {
                    imageView.setImageResource(2131231366);
                    NearestPlaylist playlist = mapMarkerInfo.getPlaylist();
                    if (playlist == null) {
                        str = "Playlist";
                    } else {
                        // A known playlist reads as its title, then " by ", then its owner's name,
                        // for example "Walks by user1".
                        str = playlist.getTitle() + " by " + playlist.getOwnerName();
                    }
                } else if (mapMarkerInfo.getUser() == null) {
                    // Neither prefix matched and the tag has no user, so the row gets a bundled
                    // drawable and an empty title; with a user, the user's picture and nickname
                    // are loaded instead.
                    imageView.setImageResource(2131231394);
                    str = "";
                } else {
                    CustomGlideModule.ImageLoader.loadProfileImage(mapMarkerInfo.getUser().getProfilePicture(), imageView);
                    str = mapMarkerInfo.getUser().getNickname();
                }
            }
            mapMarkerItemBinding.title.setText(str);
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, so a bad marker leaves its
            // row partly bound instead of stopping the list.
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, 2131558452, viewGroup, false, "inflate(...)");
        return new MapMarkerViewHolder(inflate);
    }

    public final class MapMarkerViewHolder extends RecyclerView.ViewHolder {

        public final MapMarkerItemBinding binding;

        public MapMarkerViewHolder(View view) {
            super(view);
            // i tracks the id being looked up, so the throw below names the missing child; the
            // root must be a ConstraintLayout.
            int i = 2131362301;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362301);
            if (imageView != null) {
                i = 2131362715;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362715);
                if (textView != null) {
                    this.binding = new MapMarkerItemBinding((ConstraintLayout) view, imageView, textView);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
