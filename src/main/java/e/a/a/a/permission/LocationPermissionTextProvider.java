/*
 * Singleton function object whose invoke builds a new PermissionDialog from four string resources
 * each time it is called. The four resources are the title, description, confirm-button and
 * dismiss-button texts for the location prompt shown before a places request. Callers share the
 * static Instance rather than constructing their own.
 */
package e.a.a.a.permission;

import app.permission.PermissionDialog;

import n.u.c.k;

public final class LocationPermissionTextProvider extends k implements n.u.b.a {

    public static final LocationPermissionTextProvider Instance =
            new LocationPermissionTextProvider();

    public LocationPermissionTextProvider() {
        super(0);
    }

    /**
     * Creates the dialog texts shown before requesting the location permission.
     */
    @Override
    public Object invoke() {
        return new PermissionDialog(com.evdedex.maven.android.R.string.location_permission_before_places_request_title,
                com.evdedex.maven.android.R.string.location_permission_before_places_request_description,
                com.evdedex.maven.android.R.string.location_permission_before_places_request_button,
                com.evdedex.maven.android.R.string.location_permission_before_places_dismiss_button);
    }
}
