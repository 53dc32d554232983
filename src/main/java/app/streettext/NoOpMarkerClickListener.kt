/*
 * Consumes every marker click, so the map's default marker handling never runs.
 */
package app.streettext

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

object NoOpMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker) = true

}
