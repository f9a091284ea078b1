/*
 * Lets the user describe a chosen photo, pick a spot on a Google map, and send both as a new post
 * through NewPostViewModel. onCreate reads the photo URI, type, optional coordinates and price
 * from the intent extras, wires up the widgets, and asks for the map asynchronously. onMapReady
 * later stores the map, places the camera and the single marker, and routes map taps to
 * showLocation. Until onMapReady has run, mMap is uninitialised, so submitPost returns without
 * effect. The post's coordinates come from the camera target at submit time, not from the marker.
 */
package com.torletor.yedegar.ui.view.new_post

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.torletor.yedegar.ui.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import app.map.LocationTracker
import app.ui.bindings.ActivityNewPostBinding
import app.ui.common.IntentExtras
import app.ui.actions.ActionClickListener
import app.ui.actions.ActionClickListener2
import app.ui.actions.ButtonClickListener
import app.ui.actions.ClickHandler
import app.ui.actions.MultiClickListener
import app.ui.newpost.ChipCheckListener
import app.ui.newpost.LocationInputListener
import app.ui.newpost.NewPostViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torletor.yedegar.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPostActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the unsynchronised
     * lazy assumes only the main thread touches it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewPostBinding.inflate(layoutInflater)
    }
    val viewModel: NewPostViewModel by viewModels()

    /**
     * Assigned in onMapReady; reading it earlier throws, which is why submitPost checks
     * isInitialized first.
     */
    lateinit var mMap: GoogleMap
    /** The same map for the Java listeners (map type), null until it is ready. */
    @JvmField var googleMap: GoogleMap? = null

    @Inject
    lateinit var locationHelper: LocationTracker
    /**
     * Created once, either by the first showLocation call or by onMapReady's fallback branch, and
     * reused after that.
     */
    @JvmField var marker: Marker? = null
    /**
     * Coordinates handed in through the extras; stays null unless both lat and lng differ from
     * -1.0.
     */
    private var location: LatLng? = null

    companion object {
        /** Read by the dispatch listeners before they cast to this screen. */
        const val NO_VALUE = 0
    }

    /**
     * Enabled from the start, so any back press closes the screen with finish(), including the one
     * the back button dispatches.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.photoUri = IntentExtras.getString(this, "photo_uri")
        viewModel.type = IntentExtras.getString(this, "type")

        val lat = IntentExtras.getDouble(this, "lat")
        val lng = IntentExtras.getDouble(this, "lng")
        if (lat != -1.0 && lng != -1.0) {
            location = LatLng(lat, lng)
        }

        viewModel.price = IntentExtras.getInt(this, "send_from_gallery_price")

        // Only the Pictures type shows the price line and its title; for any other type they keep
        // their layout visibility.
        if (viewModel.type == "Pictures") {
            binding.price.text = getString(R.string.price_for_sending_a_picture, viewModel.price)
            binding.price.visibility = View.VISIBLE
            binding.priceTitle.visibility = View.VISIBLE
        }

        Glide.with(this).load(viewModel.photoUri).into(binding.imageViewSelectedImage)
        val mapFragment = this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady on this activity, so nothing here may touch
        // mMap.
        mapFragment.getMapAsync(this)

        binding.clearInput.setOnClickListener {
            binding.inputDescription.text = null
        }

        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.submit.setOnClickListener(ActionClickListener(this, 9))
        binding.anonymous.setOnCheckedChangeListener(ChipCheckListener(this, 0))
        binding.anonymousInfo.setOnClickListener(ActionClickListener2(this, 13))
        binding.confidentialInfo.setOnClickListener(ClickHandler(this, 9))
        binding.sendAnonymousInfo.setOnClickListener(ButtonClickListener(this, 11))
        binding.mapTypeButton.setOnClickListener(MultiClickListener(this, 9))

        binding.locationInfoWindow.setOnClickListener {
            // Any state other than GONE, including INVISIBLE, is switched to GONE.
            if (binding.containerMiniInfoWindow.visibility == View.GONE) {
                binding.containerMiniInfoWindow.visibility = View.VISIBLE
            } else {
                binding.containerMiniInfoWindow.visibility = View.GONE
            }
        }

        // Requires a last known location; the tap does nothing when lastLocation is null.
        binding.currentLocationButton.setOnClickListener {
            val last = locationHelper.lastLocation ?: return@setOnClickListener
            showLocation(
                LatLng(
                    last.latitude,
                    last.longitude
                ), true
            )
        }

        // The label follows the checkbox; the checked state itself is what submitPost sends.
        binding.sendAnonymous.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.sendAnonymous.text = getString(R.string.send_anonymous_friend_request)
            } else {
                binding.sendAnonymous.text = getString(R.string.send_friend_request)
            }
        }

        binding.resolveLocation.setOnClickListener {
            binding.containerMiniInfoWindow.visibility = View.VISIBLE
        }

        // Returning false for every action leaves the touch unconsumed, so the field still handles
        // it normally; the view model hears only about the press.
        binding.location.setOnTouchListener { v, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewModel.onLocationTouch()
                    v.performClick()
                    return@setOnTouchListener false
                }
                else -> return@setOnTouchListener false
            }
        }

        binding.locationInput.setOnFocusChangeListener { v, focus ->
            viewModel.onLocationFocus(focus)
        }

        binding.locationInput.setOnEditorActionListener(LocationInputListener(this))

        // Runs in the activity's lifecycle scope, so loading is cancelled when the screen is
        // destroyed.
        lifecycleScope.launch {
            viewModel.load(this@NewPostActivity)
        }

        onBackPressedDispatcher.addCallback(backCallback)

    }

    fun submitPost() {
        // A tap before the map is ready does nothing, rather than throwing on the uninitialised
        // map.
        if (!::mMap.isInitialized) return
        // Latitude and longitude are the camera centre turned into strings; after a map tap that
        // centre is the tapped point, because showLocation recentres on it.
        viewModel.submit(
            binding.inputDescription.text.toString(),
            mMap.cameraPosition.target.latitude.toString(),
            mMap.cameraPosition.target.longitude.toString(),
            binding.anonymous.isChecked,
            binding.confidential.isChecked,
            binding.mature.isChecked,
            binding.nsfw.isChecked,
            binding.sendAnonymous.isChecked,
        )
    }

    /**
     * Moves the camera straight to latLng with no tilt or bearing: zoom 16 when isLocationSet is
     * true, otherwise zoom 0, the widest view. The marker is added only on the first call, at that
     * first point; later calls move the camera but leave the marker where it is. Needs mMap to be
     * set.
     */
    fun showLocation(latLng: LatLng, isLocationSet: Boolean) {
        requireNotNull(latLng) { "location must not be null." }
        var zoom = 0f
        if (isLocationSet) {
            zoom = 16f
        }
        val camPos = CameraPosition(latLng, zoom, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(camPos)
        mMap.moveCamera(cameraUpdate)
        if (marker == null) {
            val icon = getDrawable(R.drawable.marker_icon) as BitmapDrawable
            // The non-null assertion throws if the map returns no marker.
            marker = mMap.addMarker(
                MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon.bitmap))
            )!!
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        this.googleMap = googleMap
        val uiSettings = mMap.uiSettings
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isCompassEnabled = true
        uiSettings.isMapToolbarEnabled = false
        // All gestures are switched off first and then only scroll and zoom are turned back on, so
        // tilt and rotate stay disabled; in the reverse order every gesture would end up off.
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isZoomGesturesEnabled = true

        // A preset location keeps the marker that showLocation created
        var useLastLocation = true
        // For the DCIM type the map is cleared and no preset location is applied, so the flow
        // falls through to the last known location or the fallback marker.
        if (viewModel.type == "DCIM") {
            mMap.clear()
        } else if (location != null) {
            showLocation(location!!, true)
            useLastLocation = false
        }
        // With a last known location the view centres on it at zoom 0; otherwise, if no marker
        // exists yet, one is added at whatever point the camera currently targets.
        if (useLastLocation && locationHelper.lastLocation != null) {
            showLocation(
                LatLng(
                    locationHelper.lastLocation!!.latitude,
                    locationHelper.lastLocation!!.longitude
                ), false
            )
        } else if (marker == null) {
            val icon = getDrawable(R.drawable.marker_icon) as BitmapDrawable
            marker = mMap.addMarker(
                MarkerOptions().position(mMap.cameraPosition.target)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon.bitmap))
            )!!
        }

        // A tap recentres on the tapped point at zoom 16 and hides the mini info window.
        mMap.setOnMapClickListener { p0 ->
            run {
                showLocation(p0, true)
                binding.containerMiniInfoWindow.visibility = View.GONE
            }
        }
    }
}
