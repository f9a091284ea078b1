/*
 * Works like the activity dispatcher but also holds a captured value next to target, with id
 * choosing the branch. Branch 0 applies a location to the captured song ids, or launches a
 * coroutine when the location is null. Branch 1 merges a fetched user profile into the captured
 * marker info and refreshes the info window. Branches 2, 3 and any other id pass captured entities
 * and the Continuation argument to DAO insert helpers and return their result.
 */
package app.home.actions

import android.location.Location
import android.os.RemoteException
import app.map.internal.IMarkerDelegate
import app.map.marker.MapMarker
import app.map.marker.MapMarkerException
import app.ui.binding.Analytics
import com.torletor.yedegar.data.local.db.dao.AroundPostsDao_Impl
import com.torletor.yedegar.data.local.db.dao.PostDetailDao_Impl
import com.torletor.yedegar.data.local.db.dao.PostListDao_Impl
import com.torletor.yedegar.data.local.db.entity.around.AroundPostRaterEntity
import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail
import com.torletor.yedegar.data.local.db.postitem.LocalPostList
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.home.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

// Shared callback whose behaviour is selected by id; target and captured are the captured values.
public class HomeDispatchLambda(val target: Any, val id: Int, val captured: Any?) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (id) {
    0 -> {
      val location: Location? = p1 as Location?
      val isResumed: Boolean = HomeActivity.isResumed
      val activity: HomeActivity = target as HomeActivity
      val songIds: MutableList<String> = captured as MutableList<String>
      // With no location, the coroutine gets the song ids and a null location instead.
      if (location == null) {
        Analytics.scopeOf(activity).launch(block = HomeActivity.MusicPickerLocationCoroutine(
            activity, songIds, null))
      } else {
        activity.applyLocation(songIds, location)
      }
      Unit
    }
    1 -> {
      val user: UserProfile = p1 as UserProfile
      val info: MapMarkerInfo = (captured as MapMarkerInfo).copy(user = user)
      val marker: MapMarker = target as MapMarker
      marker.updateInfo(info)
      val delegate: IMarkerDelegate = marker.getDelegate()
      // Each RemoteException from the delegate is rethrown wrapped in MapMarkerException, so a
      // failure while showing skips the refresh.
      try {
        delegate.showInfoWindow()
      } catch (e: RemoteException) {
        throw MapMarkerException(e)
      }
      try {
        delegate.refreshInfoWindow()
      } catch (e: RemoteException) {
        throw MapMarkerException(e)
      }
      Unit
    }
    2 -> {
      val dao: AroundPostsDao_Impl = target as AroundPostsDao_Impl
      val itemKey: AroundPostRaterEntity = captured as AroundPostRaterEntity
      AroundPostsDao_Impl.delegateInsertPostRater(dao, itemKey, p1 as Continuation<Unit>)
    }
    3 -> {
      val dao: PostDetailDao_Impl = target as PostDetailDao_Impl
      val post: LocalPostDetail = captured as LocalPostDetail
      PostDetailDao_Impl.delegateInsertPostDetail(dao, post, p1 as Continuation<Unit>)
    }
    else -> {
      // Every id outside 0 to 3 ends up here, so an unexpected id is treated as a post-list
      // insert.
      val t: List<LocalPostList> = captured as List<LocalPostList>
      PostListDao_Impl.invokeInsertPostLists(target as PostListDao_Impl, t, p1 as Continuation<Unit>)
    }
  }
}
