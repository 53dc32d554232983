/*
 * Lets the user pick a point on a Google map and send its street address as a text message to the
 * room named by the ROOM_KEY argument. When the map is ready, it is centred on the device's last
 * known location. Each time the camera comes to rest, the centre is reverse geocoded and the
 * address line is pushed to the presenter's addressSubject. render writes StreetText addresses
 * into the street field, which the send button reads. Views are found through a per-fragment cache
 * that is cleared when views are released or destroyed.
 */
package app.streettext

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.mvi.BaseMviFragment
import app.mvi.BaseViewModel
import app.permission.Permission
import app.permission.PermissionsKt
import app.resources.ids.ResourceIds
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evdedex.maven.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.IOException
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min

class LocationPickerFragment : BaseMviFragment<StreetTextState>(R.layout.fragment_location_picker),
    OnMapReadyCallback {

    /**
     * Set only in onMapReady, so every getMap call before that throws because the property is
     * lateinit.
     */
    private lateinit var map: GoogleMap
    /**
     * Koin builds the presenter with the ROOM_KEY argument string; requireArguments throws if the
     * fragment has no arguments.
     */
    val viewModel by viewModel<StreetTextPresenter> {
        parametersOf(requireArguments().getString("ROOM_KEY"))
    }

    override fun getViewStates(): BaseViewModel<StreetTextState> = viewModel

    companion object {
        private fun getMap(fragment: LocationPickerFragment): GoogleMap = fragment.map

        /**
         * Asks the geocoder for at most one result for the point. An IOException and an empty
         * result list both end as an empty string, so the subject receives a value on every call.
         */
        fun updateAddress(fragment: LocationPickerFragment, latLng: LatLng) {
            val presenter = fragment.viewModel
            val fromLocation = try {
                fragment.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            } catch (e: IOException) {
                null
            }
            val address = fromLocation?.firstOrNull()
            val addressLine = address?.getAddressLine(0) ?: ""
            presenter.addressSubject.onNext(addressLine)
        }
    }
    /**
     * Created on first use, since requireContext and requireActivity throw before the fragment is
     * attached.
     */
    private val geocoder: Geocoder by lazy { Geocoder(requireContext()) }
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    override fun initViews(view: View, bundle: Bundle?) {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        findCachedView<ImageView>(ResourceIds.close)!!.setOnClickListener {
            viewModel.dispatchRoutingAction(ViewStateDisposer.instance)
        }
        // Sends whatever text the street field holds at tap time, then dispatches the same routing
        // action as the close button.
        findCachedView<Button>(ResourceIds.send_location)!!.setOnClickListener {
            val presenter = viewModel
            val input = findCachedView<TextView>(ResourceIds.street)!!.text.toString()
            presenter.execute(presenter.messageSource.sendTextMessage(presenter.roomId, input))
            viewModel.dispatchRoutingAction(ViewStateDisposer.instance)
        }
    }

    override fun render(viewState: StreetTextState) {
        // Only StreetText states change the view; other states leave it as it is.
        when (viewState) {
            is StreetTextState.StreetText -> {
                findCachedView<TextView>(ResourceIds.street)!!.text = viewState.address
            }

        }
    }

    private fun showCurrentLocation() {
        // Continues only when this call returns true; the permission result later reaches handle
        // in onRequestPermissionsResult, which is given showCurrentLocation as its callback.
        if (PermissionsKt.hasPermissionOrRequest(this, Permission.LocationPermission.INSTANCE, null, 2)) {
            locationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {

                    val latitude = location.latitude
                    // Wrap the longitude into [-180, 180) and clamp the latitude, as LatLng does
                    val longitude =
                        if (-180 <= location.longitude && location.longitude < 180) location.longitude else ((location.longitude - 180) % 360 + 360) % 360 - 180
                    // With a longitude of 190, the formula above gives ((10 % 360) + 360) % 360 -
                    // 180 = -170, and a latitude of 95.0 clamps to 90.0; these adjusted values go
                    // to the geocoder.
                    val clippedLatitude = max(-90.0, min(90.0, latitude))
                    val presenter = viewModel

                    val fromLocation = try {
                        geocoder.getFromLocation(clippedLatitude,
                            longitude,
                            1)
                    } catch (e: IOException) {
                        null
                    }
                    val address = fromLocation?.firstOrNull()
                    val addressLine = address?.getAddressLine(0) ?: ""
                    presenter.addressSubject.onNext(addressLine)
                    // Zoom 15 gives a close view of the fix; the camera idle event that follows
                    // geocodes the centre again and places a marker.
                    getMap(this).animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude,
                        location.longitude,
                    ), 15.0f))
                    // Shows the my-location layer only after the permission check above has
                    // passed.
                    getMap(this).isMyLocationEnabled = true
                }
            }
        }
    }

    override fun releaseViews() {
        // Clearing drops views of the old hierarchy, so later lookups search the current root.
        viewCache?.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Creates the cache on the first call. A found view is stored and returned without another
     * search. A null result is stored too, but it triggers a fresh search next time. With no root
     * view, null is returned and nothing is cached. The cast to T is unchecked, so a wrong type
     * fails where the caller uses the view.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }

        var view = cache[id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            cache[id] = view
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Consumes marker taps so the map's default marker handling does not run.
        googleMap.setOnMarkerClickListener(NoOpMarkerClickListener)

        // Tapping a point of interest or the my-location dot only moves the camera; the idle
        // listener then updates the address.
        googleMap.setOnPoiClickListener {
            getMap(this).animateCamera(CameraUpdateFactory.newLatLng(it.latLng))
        }

        googleMap.setOnMyLocationClickListener {
            getMap(this).animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
        }

        // While the camera moves, the pin image is shown and old markers are cleared. Once the
        // camera is idle, the pin is hidden and one marker is placed at the new centre, so only
        // one marker is visible at rest.
        googleMap.setOnCameraMoveStartedListener {
            findCachedView<ImageView>(ResourceIds.imgLocationPinUp)!!.visibility = View.VISIBLE
            getMap(this).clear()
        }

        googleMap.setOnCameraIdleListener {
            findCachedView<ImageView>(ResourceIds.imgLocationPinUp)!!.visibility = View.INVISIBLE
            val center = getMap(this).cameraPosition.target
            updateAddress(this, center)
            getMap(this).addMarker(MarkerOptions().position(center))
        }
        // Assigned before showCurrentLocation, which reaches the map through getMap.
        map = googleMap
        showCurrentLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // handle receives this fragment's two callbacks; when it returns false, the result is
        // passed on to the superclass.
        if (!PermissionsKt.handle(
                Permission.LocationPermission.INSTANCE,
                requestCode,
                permissions,
                grantResults,
                ::showCurrentLocation,
                ::showPermissionDenied
            ))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDenied() {
        Toast.makeText(requireContext(),
            R.string.toast_image_picker_no_location_permission,
            Toast.LENGTH_LONG).show()
    }
}
