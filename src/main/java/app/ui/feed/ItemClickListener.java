/*
 * Forwards a click to an adapter's listener together with the item bound to the row. Type 0 sends
 * a map Marker to a MapMarkerAdapter, and any other value sends a contact profile to a
 * UserContactAdapter; both are cast in onClick, so they must match the type.
 */
package app.ui.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.torletor.yedegar.domain.model.UserContactProfile;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter adapter, Object obj, int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MapMarkerAdapter) this.adapter).clickListener.invoke((Marker) this.item);
                return;
            default:
                ((UserContactAdapter) this.adapter).listener.invoke((UserContactProfile) this.item);
                return;
        }
    }
}
