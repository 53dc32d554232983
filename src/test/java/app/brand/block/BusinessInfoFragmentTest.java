package app.brand.block;

import static app.message.source.ChatUser.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.checkout3.BrandProfile;
import app.media.upload.AvatarUrlProvider;
import app.message.source.ChatUser;
import app.shoppingbag.ScreenHost;
import app.user.profile.BrandBackEnd;
import app.user.profile.BusinessRepository;
import app.user.profile.Fakes;
import app.user.profile.IgnoredUsersStore;
import catalog.source.CatalogApiService;
import catalog.source.CatalogRepository;
import catalog.source.CommerceIntegrationResponse;
import com.evdedex.maven.android.R;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A brand's profile screen, built as ViewModelDefinition builds it, over the SDK stand-in's ignore list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessInfoFragmentTest {
    private final ChatUser ann = new ChatUser("Ann");
    private final ScreenHost host = new ScreenHost();
    private final Fakes.Navigator navigator = new Fakes.Navigator();

    @After
    public void tearDown() {
        host.stop();
    }

    private BlockBrandViewModel viewModel(BrandProfile brand, boolean hasCatalog) {
        BrandBackEnd brands = new BrandBackEnd();
        brands.brands.put(brand.mavenId, brand);
        CommerceIntegrationResponse integration = new CommerceIntegrationResponse();
        integration.hasCommerceIntegration = hasCatalog;
        CatalogApiService catalog = (CatalogApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CatalogApiService.class}, (proxy, method, args) -> Single.just(integration));
        e0.b.s background = e0.b.s.of(Schedulers.io());
        return new BlockBrandViewModel(brand.mavenId, false, "!room:chat.example",
                new BusinessRepository(brands, new AvatarUrlProvider(RuntimeEnvironment.getApplication().getResources(), ann.session.getContentManager())),
                new IgnoredUsersStore(ann.session, ann.dataHandler, ann.events, background), new CatalogRepository(catalog),
                Fakes.errors(), e0.b.s.of(AndroidSchedulers.mainThread()), background, navigator);
    }

    private View show(BlockBrandViewModel viewModel) {
        BusinessInfoFragment fragment = new BusinessInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("KEY_MAVEN_ID", viewModel.brandMavenId);
        fragment.setArguments(arguments);
        return host.show(fragment, viewModel).requireView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm(View screen) {
        screen.findViewById(R.id.block_button).performClick();
        await("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }

    @Test
    public void theProfileShowsEachFieldInItsPlaceAndBlockingTogglesTheBrandInTheIgnoreList() {
        BrandProfile shop = BrandBackEnd.brand("shop", "@shop:chat.example", "Shoe Shop");
        shop.site = "https://shoes.example";
        shop.phone = "+12025550100";
        shop.address = "1 Main St";
        shop.serviceArea = "Boston";
        shop.categories = List.of("Shoes", "Bags");
        View screen = show(viewModel(shop, true));
        await("the profile", () -> text(screen, R.id.info_header_title).equals("Shoe Shop"));
        assertEquals(List.of("https://shoes.example", "1 Main St", "Boston", "Block business"),
                List.of(text(screen, R.id.business_more_info_website_text), text(screen, R.id.business_more_info_address_text),
                        text(screen, R.id.business_more_info_service_text), text(screen, R.id.block_button)));

        confirm(screen);
        await("the block", () -> text(screen, R.id.block_button).equals("Unblock business"));
        assertEquals(List.of("@shop:chat.example"), ann.dataHandler.getIgnoredUserIds());
        confirm(screen);
        await("the unblock", () -> text(screen, R.id.block_button).equals("Block business"));
        assertEquals(List.of(), ann.dataHandler.getIgnoredUserIds());

        screen.findViewById(R.id.business_more_info_website_text).performClick();
        screen.findViewById(R.id.business_more_info_catalog).performClick();
        await("the routes", () -> navigator.calls.size() == 2);
        assertEquals(List.of("openWebPage[https://shoes.example]", "showCatalogForRoom[shop, !room:chat.example]"), navigator.calls);
    }
}
