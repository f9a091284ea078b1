/*
 * Deferred action invoked without arguments, whose kind decides how the untyped first and second
 * fields are cast. Kind 0 treats them as a map Marker and the HomeActivity used for a toast. Any
 * other value treats them as a PostViewHolder and the Post it shows.
 */
package app.home.actions;

import android.os.RemoteException;

import app.feed.PostActionListener;
import app.feed.holder.PostViewHolder;
import app.ui.common.UiUtils;
import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeDeferredPostAction implements r7.a_2 {
	public final int kind;
	public final Object first;
	public final Object second;

	public HomeDeferredPostAction(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				com.google.android.gms.maps.model.Marker marker = (com.google.android.gms.maps.model.Marker) this.first;
				marker.getClass();
				try {
					marker.showInfoWindow();
				} catch (RuntimeException e) {
					throw e;
				}
				UiUtils.showToast((HomeActivity) this.second, R.string.default_item_desc);
				return e7.y_2.a;
			}
			// Forwards the post to the holder's listener as a long click; a listener that is not a
			// PostActionListener fails with ClassCastException.
			default:
				((PostActionListener) ((PostViewHolder) this.first).listener).onPostLongClick((Post) this.second);
				return e7.y_2.a;
		}
	}
}
