/*
 * Keeps latitude and longitude as the JSON strings. Without a name, the description joins them, so
 * "1.5" and "2.5" give "1.5, 2.5".
 */
package app.structuredcontent.element.action;

/** Shows a place on a map. */
public final class NavigateAction extends Action {
    public final String latitude;
    public final String longitude;

    public NavigateAction(String name, String latitude, String longitude) {
        super(name);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getDescription() {
        return name != null ? name : latitude + ", " + longitude;
    }
}
