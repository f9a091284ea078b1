/*
 * Shows an existing post for editing on a satellite map. onCreate reads the Post from the intent
 * into the view model, fills the image, date and switches from it, and asks the map fragment for
 * its map. When onMapReady fires, it centres the camera on the post, places the pin and limits the
 * camera target to a small box around it; from then on the pin tracks the camera. Publishing and
 * navigation both read the pin's position, so they wait until the map is ready; publishing passes
 * the binding and that position to the view model's updatePost.
 */
package com.torletor.yedegar.ui.view.edit_post

import com.torletor.yedegar.data.remote.ServerConfig
import android.view.View
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.edit_post.EditPostViewModel
import app.ui.actions.ActionClickListener
import app.ui.actions.MultiClickListener
import app.edit_post.ObserveStateJob
import app.identity.DateFormatter
import app.map.LocationTracker
import app.ui.bindings.EditPostBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.ui.base.BaseActivity
import com.torletor.yedegar.ui.view.contacts.ContactActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.cos
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPostActivity : BaseActivity(), OnMapReadyCallback {
    companion object {
        const val INITIAL_VALUE = 0
        const val stability = 0
        const val initialFlag = 0
    }

    val viewModel: EditPostViewModel by viewModels()
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        EditPostBinding.inflate(layoutInflater)
    }
    /**
     * Set only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * which is why the focus button checks isInitialized first.
     */
    lateinit var mMap: GoogleMap
    /** The same map for the Java listeners (map type), null until it is ready. */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Created in onMapReady at the post's coordinates; its position is what publishing and
     * navigation send, so both check that it is initialized.
     */
    lateinit var markerMap: Marker

    @Inject
    lateinit var locationHelper: LocationTracker


    /**
     * Runs after getMapAsync in onCreate, so viewModel.post has already been set from the intent;
     * the !! calls below depend on onCreate having found a post.
     */
    override fun onMapReady(p0: GoogleMap) {
        mMap = p0
        googleMap = p0
        p0.mapType = GoogleMap.MAP_TYPE_SATELLITE
        val uiSettings = mMap.uiSettings
        uiSettings.isMapToolbarEnabled = true
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        // This clears every gesture, so only the gestures switched on after it, zoom and scroll,
        // stay active.
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isScrollGesturesEnabled = true

        mMap.isBuildingsEnabled = false

        val location = LatLng(
            viewModel.post!!.lat.toDouble(),
            viewModel.post!!.lng.toDouble()
        )
        // Zoom 20 with bearing 0 and tilt 0 gives a close view looking straight down.
        mMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(location, 20F, 0F, 0F)
            )
        )
        val drawable = getDrawable(R.drawable.ic_mappinplay) as BitmapDrawable
        val markerOptions = MarkerOptions().position(
            location
        ).icon(
            BitmapDescriptorFactory.fromBitmap(drawable.bitmap)
        )
        // addMarker returns a nullable Marker; the !! assumes it succeeded.
        markerMap = mMap.addMarker(markerOptions)!!
        // The pin follows the camera (appui.CallbackAdapter, any kind but 0, moves it to the target).
        p0.setOnCameraMoveListener(appui.CallbackAdapter(this, 1))
        p0.setOnMapLoadedCallback {
        }

        // keep the camera target within about 500 m around the post
        val latFromMeter = 500.0 / 111_325
        // A degree of longitude shrinks with cos(latitude). At 60° cos is 0.5, so the longitude
        // half-width doubles to about 0.00898 degrees. Near the poles cos approaches zero and the
        // width grows without bound.
        val lngFromMeter = 1 / cos(Math.toRadians(location.latitude)) * latFromMeter
        // Only the camera target is bounded; zooming out can still show the area beyond the box.
        mMap.setLatLngBoundsForCameraTarget(
            LatLngBounds(
                LatLng(location.latitude - latFromMeter, location.longitude - lngFromMeter),
                LatLng(location.latitude + latFromMeter, location.longitude + lngFromMeter)
            )
        )
    }

    /**
     * The post must be in the view model before the map callback or the fields filled below read
     * it, so it is read from the intent first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Android 13 (TIRAMISU) added the typed getParcelable; older versions use the deprecated
        // untyped call. Both return null when the extra is missing.
        viewModel.post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("post", Post::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable("post")
        }
        with(
            (supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment)
        ) {
            getMapAsync(this@EditPostActivity)
        }
        with(binding) {
            btnContactSelf.setOnClickListener {
                ContactActivity.Navigator.start(this@EditPostActivity)
            }
            showOnlyInMap.setOnCheckedChangeListener { _, _ ->
            }
            btnWhereToGo.setOnClickListener {
                // Before onMapReady there is no pin, so the tap does nothing.
                if (!this@EditPostActivity::markerMap.isInitialized) return@setOnClickListener
                // The google.navigation URI carries the pin's position as q=latitude,longitude, so
                // navigation targets wherever the pin currently sits, not the stored post
                // location.
                val navigationIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:/?q=${markerMap.position.latitude},${markerMap.position.longitude}")
                )
                startActivity(navigationIntent)
            }
            btnBack.setOnClickListener {
                finish()
            }
            btnExpiredAt.setOnClickListener {
                viewModel.validateCurrentTime(true)
            }
            btnPublish.setOnClickListener {
                // updatePost is called inside lifecycleScope, so any suspending work it does ends
                // when the activity is destroyed.
                lifecycleScope.launch {
                    if (!this@EditPostActivity::markerMap.isInitialized)
                        showToast("Pin the map")
                    else {
                        showLoading()
                        viewModel.updatePost(
                            binding, markerMap.position
                        )
                    }
                }
            }
            btnMapType.setOnClickListener(ActionClickListener(this@EditPostActivity, 5))
            btnInfoMap.setOnClickListener(MultiClickListener(this@EditPostActivity, 6))
            btnFocus.setOnClickListener {
                // Needs both the post and the map. It re-centres on the post's stored coordinates,
                // not the pin, at zoom 19, one step wider than the initial view.
                if (viewModel.post == null || !this@EditPostActivity::mMap.isInitialized) {
                    showToast("Pin the map")
                    return@setOnClickListener
                }

                val location = LatLng(
                    (viewModel.post?.lat ?: "51.0486").toDouble(),
                    (viewModel.post?.lng ?: "114.0708").toDouble()
                )
                mMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(location, 19F, 0F, 0F)
                    )
                )
            }
            // On any touch over the map area the zoom is reset to 20 around the current target.
            // Returning false leaves the event unconsumed, so it still reaches the map.
            root.requireViewById<View>(R.id.map_layout).setOnTouchListener { v, event ->
                mMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            mMap.cameraPosition.target, 20F, 0F, 0F
                        )
                    )
                )
                false
            }
        }
///image
        val post = viewModel.post!!
        // The thumbnail path is cut to its last segment, so a/b/c.jpg becomes c.jpg, then loaded
        // from the server's image/ path. first() throws if the post has no media.
        Glide.with(this@EditPostActivity).load(
            (ServerConfig.baseUrl + "image/").plus(
                post.medias.first().thumbnail.let { path ->
                    if (path.contains("/")) path.split("/").last() else path
                }
            )
        ).into(binding.ivImage)

        binding.tvDateExpired.text = DateFormatter.format(post.body)

        // Each switch starts from the matching stored flag of the post.
        binding.canComment.isChecked = post.canComment
        binding.canRate.isChecked = post.canRate
        binding.toggleStealth.isChecked = post.isGhost
        binding.toggleHide.isChecked = post.isPrivate
        binding.showOnlyInMap.isChecked = post.showOnlyInMap

        // ObserveStateJob runs in the activity's lifecycle scope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            ObserveStateJob(this@EditPostActivity).invoke()
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Property initializers run at construction, so this exists before onCreate registers it. It
     * is enabled from the start, and back only finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}
