/*
 * Implements a one-argument callback whose branch is picked by id, with target holding the object
 * that branch acts on. Each branch casts target and the argument to the types its id implies, so a
 * wrong id and target pair fails with a ClassCastException when invoked. Branches 0 to 2 change
 * activity or view-model state and return Unit. Branches 3 and 4 pass a coroutine Continuation to
 * a DAO helper and return that helper's result, and any other id formats a collection element.
 */
package app.home.actions

import android.location.Location
import app.register.setuserinfo.SetUserInfoViewModel
import com.torletor.yedegar.data.local.db.dao.AroundPostsDao_Impl
import com.torletor.yedegar.data.local.db.dao.PostListDao_Impl
import com.torletor.yedegar.domain.model.UpdatedPlaylist
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import util.logError

// Shared callback whose behaviour is selected by id; target is the captured value.
public class ActivityDispatchLambda(
  val target: Any,
  public val id: Int,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (id) {
    0 -> {
      val location: Location? = p1 as Location?
      val isResumed: Boolean = HomeActivity.isResumed
      val activity: HomeActivity = target as HomeActivity
      // The picker launches only while the activity is alive, but the picking flag below is
      // cleared in every case, including when the launch throws and is logged.
      if(!activity.isFinishing && !activity.isDestroyed) {
          try {
              activity.getAudioPicker().launch("audio/*")
          } catch (e: Exception) {
              logError(e)
          }
      }
      activity.setPickingAudio(false)
      Unit
    }
    1 -> {
      val updatedPlaylist: UpdatedPlaylist = p1 as UpdatedPlaylist
      val requestCode: Int = PlaylistDetailActivity.REQUEST_CODE
      val activity: PlaylistDetailActivity = target as PlaylistDetailActivity
      val viewModel = activity.getPlaylistViewModel()
      // The double-bang requires a playlist to be loaded already; only title and coordinates are
      // replaced, and the state flow then gets the new copy so its observers see it.
      viewModel.playlist = viewModel.playlist!!.copy(title = updatedPlaylist.title,
          lat = updatedPlaylist.lat, lng = updatedPlaylist.lng)
      viewModel.playlistState.update { it.copy(playlist = viewModel.playlist) }
      Unit
    }
    2 -> {
      // The Int argument is only type-checked; its value is never used.
      p1 as Int
      val viewModel: SetUserInfoViewModel = target as SetUserInfoViewModel
      viewModel.isUploadingPicture = false
      Unit
    }
    3 -> {
      val dao: AroundPostsDao_Impl = target as AroundPostsDao_Impl
      AroundPostsDao_Impl.delegateResetTable(dao, p1 as Continuation<Unit>)
    }
    4 -> {
      val dao: PostListDao_Impl = target as PostListDao_Impl
      PostListDao_Impl.invokeResetTable(dao, p1 as Continuation<Unit>)
    }
    else -> {
      // Element formatter used when a collection prints itself.
      val collection: AbstractCollection<*> = target as AbstractCollection<*>
      // Comparing by identity keeps a collection that contains itself from recursing while it
      // prints.
      if (p1 === collection) "(this Collection)" else p1.toString()
    }
  }
}
