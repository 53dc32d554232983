/*
 * Carries a URL and describes itself by its name, or by the URL when the name is null.
 */
package app.structuredcontent.element.action;

/** Opens a URL. */
public final class LinkAction extends Action {
    public final String url;

    public LinkAction(String name, String url) {
        super(name);
        this.url = url;
    }

    @Override
    public String getDescription() {
        return name != null ? name : url;
    }
}
