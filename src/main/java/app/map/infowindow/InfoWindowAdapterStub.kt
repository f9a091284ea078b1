/*
 * Supplies map info-window content both through the binder interface and as a plain
 * GoogleMap.InfoWindowAdapter. Transactions are dispatched by code. One code answers with a
 * wrapped null; the other reads the marker's tag as MapMarkerInfo and returns a view built by
 * contentsFor. contentsFor inflates comment_item, binds its children into a CommentItemBinding
 * stored on the holder, and shows either the user's details or an empty layout.
 */
package app.map.infowindow

import android.os.Parcel
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.bindings.CommentItemBinding
import app.ui.feed.HomeActivityHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.torletor.yedegar.ui.view.home.HomeActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.imageview.ShapeableImageView
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.util.CustomGlideModule
import mapsinternal.MarkerDelegateStub
import mapsinternal.ParcelHelper
import mapsinternal.Stub

class InfoWindowAdapterStub(
    private val holder: HomeActivityHolder
) : Stub("com.google.android.gms.maps.internal.IInfoWindowAdapter"), GoogleMap.InfoWindowAdapter {
    @Throws(RemoteException::class)
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Codes other than 1 and 2 return false, which reports the transaction as unhandled.
        when (code) {
            1 -> {
                val marker = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelHelper.enforceNoDataAvail(data)
                // Throws NullPointerException if no marker binder was sent.
                Preconditions.checkNotNull(marker)

                // Replies with a wrapped null, the same answer getInfoWindow gives below.
                val wrapper = ParcelHelper.wrapNull()
                reply.writeNoException()
                ParcelHelper.writeStrongInterface(reply, wrapper)
                return true
            }

            2 -> {
                val marker = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelHelper.enforceNoDataAvail(data)
                Preconditions.checkNotNull(marker)

                val tag = try {
                    // Reading the tag crosses a binder, so a RemoteException is rethrown unchecked
                    // as RuntimeRemoteException.
                    ObjectWrapper.unwrap<Any>(marker.getTag())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // A tag that is null or not a MapMarkerInfo throws here, whereas getInfoContents
                // returns null for it.
                val markerInfo = tag as MapMarkerInfo
                val view = contentsFor(markerInfo)

                val wrapper = ObjectWrapper.wrap(view)
                reply.writeNoException()
                ParcelHelper.writeStrongInterface(reply, wrapper)

                return true
            }

            else -> return false
        }
    }

    /** The window's content for a marker: its user, or the empty layout while the user is unknown. */
    fun contentsFor(markerInfo: MapMarkerInfo): View {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container.
        val view = LayoutInflater.from(holder.activity).inflate(R.layout.comment_item, null)

        // Each required child must exist, otherwise the missing id is reported
        val emptyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.emptyLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyLayout))
        val userLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.userLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.userLayout))
        val nickname = ViewBindings.findChildViewById<TextView>(view, R.id.nickname)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nickname))
        val avatar = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.avatar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.avatar))
        val rate = ViewBindings.findChildViewById<TextView>(view, R.id.tvRate)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvRate))
        // This view is looked up only to confirm its id exists and is not kept.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rateLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rateLayout))
        val rateDetail = ViewBindings.findChildViewById<TextView>(view, R.id.tvRateDetail)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvRateDetail))
        val username = ViewBindings.findChildViewById<TextView>(view, R.id.username)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.username))

        // Throws ClassCastException if the layout root is not a LinearLayout.
        view as LinearLayout
        val content = CommentItemBinding(emptyLayout, userLayout, nickname, avatar, rate, rateDetail, username)

        // The binding is replaced on every call, so the holder keeps only the latest window's
        // binding.
        holder.content = content


        // Without a user, only the empty layout shows; with one, the avatar, names and rate fill
        // the user layout.
        if (markerInfo.user == null){
            content.emptyLayout.visibility = View.VISIBLE
            content.userLayout.visibility = View.GONE
        } else {
            val user = markerInfo.user!!
            CustomGlideModule.ImageLoader.loadProfileImage(user.profilePicture, content.avatar)
            content.nickname.text = user.nickname
            // A username of abc is shown as @abc.
            content.username.text = "@${user.username}"
            // The pair's first element goes to the rate text and the second to its detail.
            val userRate = user.extractUserRate()
            content.rate.text = userRate.first
            content.rateDetail.text = userRate.second
            content.emptyLayout.visibility = View.GONE
            content.userLayout.visibility = View.VISIBLE
        }
        return view
    }

    /**
     * Lets callers pass the activity directly, wrapping it in a HomeActivityHolder.
     */
    constructor(activity: HomeActivity) : this(HomeActivityHolder(activity))

    /**
     * Returning null keeps the default window frame, and the map then asks getInfoContents for the
     * interior.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    /**
     * Markers without a MapMarkerInfo tag get null, which leaves the default contents.
     */
    override fun getInfoContents(marker: Marker): View? = (marker.tag as? MapMarkerInfo)?.let { contentsFor(it) }

}
