/*
 * Wraps the given string in an OpenWebsiteAction and dispatches it; a null string fails only
 * later, when the action is invoked.
 */
package app.brand.block;

public final class WebsiteConsumer<T> implements e0.b.b0.e_2 {
    public final BlockBrandViewModel viewModel;

    public WebsiteConsumer(BlockBrandViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void accept(Object o) {
        String website = (String) o;
        viewModel.dispatchRoutingAction(new OpenWebsiteAction(website));
    }
}
