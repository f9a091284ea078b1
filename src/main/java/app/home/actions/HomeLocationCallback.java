/*
 * Single-argument callback with two unrelated uses picked by kind. Kind 0 takes a Location result,
 * with a HomeActivity as source and an ArrayList as target, and feeds both to the view model. Any
 * other kind takes a coroutine Continuation and runs FollowingPostsDao.insertPostRater for the DAO
 * in source and the rater entity in target.
 */
package app.home.actions;

import android.location.Location;

import com.torletor.yedegar.data.local.db.dao.FollowingPostsDao_Impl;
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostRaterEntity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.home.SharedAudioLocationCoroutine;

import java.util.ArrayList;

public final class HomeLocationCallback implements r7.l_2 {
	public final int kind;
	public final Object source;
	public final Object target;

	public HomeLocationCallback(Object source, int kind, Object target) {
		this.kind = kind;
		this.source = source;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		Object target = this.target;
		Object source = this.source;
		switch (kind) {
			case 0: {
				Location location = (Location) obj;
				boolean resumed = HomeActivity.isResumed;
				ArrayList arrayList = (ArrayList) target;
				HomeActivity homeActivity = (HomeActivity) source;
				// The same list goes to both paths, so the coroutine fallback gets the data
				// loadWithLocation would have received.
				if (location != null) {
					homeActivity.getViewModel().loadWithLocation(arrayList, location);
				} else {
					// No location yet: fall back to a coroutine on the activity's scope.
					C7.E_2.e(B5.k_2.w(homeActivity), null, null, new SharedAudioLocationCoroutine(homeActivity, arrayList, null), 3);
				}
				return e7.y_2.a;
			}
			default: {
				kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
				// The DAO call's return value is passed back unchanged to the caller.
				return com.torletor.yedegar.data.local.db.dao.FollowingPostsDao.DefaultImpls.insertPostRater((FollowingPostsDao_Impl) source, (FollowingPostRaterEntity) target, continuation);
			}
		}
	}
}
