/*
 * Fragment for updating a playlist. It shows the title, hosts a map that is set up once ready,
 * centers it on the playlist's coordinates and places a marker there. It wires the close, update
 * and edit-location buttons and starts observing state in the fragment's lifecycleScope. onUpdate
 * receives the updated playlist when the observer sees success.
 */
package appui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.map.infowindow.DeviceMusicScanner
import app.ui.actions.ButtonClickListener
import app.ui.actions.MultiClickListener
import app.ui.actions.NavigationClickListener
import app.ui.common.UiUtils
import app.dialog.BaseBindingFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.UpdatedPlaylist
import com.torletor.yedegar.domain.model.UserProfileKt
import databinding.FragmentUpdatePlaylistBinding
import kotlinx.coroutines.launch

class UpdatePlaylistDialog(
    @JvmField val playlist: Playlist,
    val onUpdate: (UpdatedPlaylist) -> Any?
) : BaseBindingFragment(2), L2.d_2 {

    /**
     * Set only in i(), so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: L2.b_2

    lateinit var marker: com.google.android.gms.maps.model.Marker

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this(Playlist("", 0.0, 0.0, "", UserProfileKt.emptyUserProfile(), emptyList()), {}) { recreated = true }

    @JvmField val viewModelLazy = viewModels<PlaylistViewModel>()
    val viewModel get() = viewModelLazy.value

    /**
     * Inflated on first access without locking, which relies on main-thread use; onCreateView and
     * the state observer share this one instance.
     */
    val binding: FragmentUpdatePlaylistBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentUpdatePlaylistBinding.inflate(layoutInflater)
    }

    /**
     * Map-ready callback: it stores the map, runs a fixed series of toggles on the object from
     * e(), moves the camera to zoom 20 with no tilt or bearing at the playlist location, and adds
     * a marker drawn from the current_position bitmap.
     */
    override fun i(map: L2.b_2) {
        mMap = map
        val settings: DeviceMusicScanner = map.e()
        settings.disableMapLayer()
        settings.enableMapLayer()
        try {
            (settings.delegate as M2.d_2).T0()
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
        settings.setMapEnabled(false)
        settings.stopMapUpdates()
        settings.startMapUpdates()
        val location = UiUtils.createLocation(playlist.lat, playlist.lng)
        mMap.b(F4.b_2.A(CameraPosition(LatLng(location.latitude, location.longitude), 20.0f, 0.0f, 0.0f)))
        // The cast requires this resource to be a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        val drawable = requireContext().getDrawable(R.drawable.current_position) as BitmapDrawable
        val markerOptions = N2.d_2()
        markerOptions.r = LatLng(location.latitude, location.longitude)
        markerOptions.u = B5.k_2.v(drawable.bitmap)
        marker = mMap.a(markerOptions)!!
        map.g(CallbackAdapter(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = playlist.title
        // The map fragment must already exist in the inflated layout under this id, or the cast
        // fails.
        val mapFragment = childFragmentManager.findFragmentById(2131362297) as SupportMapFragment
        mapFragment.t(this)
        binding.closeButton.setOnClickListener(ButtonClickListener(this, 7))
        binding.updateButton.setOnClickListener(NavigationClickListener(this, 6))
        binding.editLocationButton.setOnClickListener(MultiClickListener(this, 5))
        // Collection runs until lifecycleScope is cancelled when the fragment is destroyed.
        lifecycleScope.launch { ObserveStateCoroutine(this@UpdatePlaylistDialog) }
    }
}
