/*
 * Sends the app's analytics to Firebase Analytics through the analytics object of
 * Firebase.INSTANCE, which each method fetches anew. Most events go through sendEvent, which
 * copies a map of string parameters into a Bundle. addToCart, removeFromCart and purchase build
 * their Bundle directly, so the value is logged as a double with a fixed USD currency. User-level
 * properties are set by the constructor, setUserCredentials and clear. trackScreen maps a fragment
 * to a screen name and sets it on the UI thread through ScreenUpdateTask.
 */
package app.analytics.events;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.chat.list.ChatsFragment;
import app.chat.actions.ProfileFragment;
import app.chat.ui2.RoomFragment;
import app.checkout.address.EditShippingAddressFragment;
import app.checkout.payment.PaymentFragment;
import app.checkout.yourinformation.YourInformationFragment;
import app.checkout3.Campaign;
import app.catalog.CatalogFragment;
import app.brand.block.BusinessInfoFragment;
import app.code.validation.CodeValidationFragment;
import app.displayname.SetDisplayNameFragment;
import app.feed.FeedFragment;
import feed.answer.AnswerFragment;
import app.myanswers.MyAnswersFragment;
import app.ordersummary.OrderSummaryFragment;
import app.payment.contact.ContactInfoFragment;
import app.productdetails.ProductDetailsFragment;
import app.room.info2.RoomInfoFragment;
import app.room.phone.SignUpFragment;
import app.settings.SettingsFragment;
import app.session.credentials.MavenCredentials;
import app.shipping.ShippingFragment;
import app.shoppingbag.ui.ShoppingBagFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

    @Override
    public void logEvent(String eventName, Map<String, String> paramsMap) {
        // Passes the caller's name and map unchanged, so the caller owns both the event name and
        // its keys.
        sendEvent(eventName, paramsMap);
    }

    @Override
    public void removeFromCart(String businessMavenId, String businessName, double price, int cartQuantity) {
        // The Bundle is built by hand instead of through sendEvent so that VALUE stays a double,
        // while the quantity is still sent as a string: 3 becomes "3".
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        // Currency is USD for every price.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putString("business_id", businessMavenId);
        bundle.putString("business_name", businessName);
        bundle.putString("number_of_items", String.valueOf(cartQuantity));
        analytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    @Override
    public void businessChat(String businessMavenId, String businessName) {
        sendEvent(EventType.BUSINESS_CHAT.getEventName(),
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName)));
    }

    @Override
    public void buyNow(String businessMavenId, String businessName, String value) {
        // number_of_items is fixed at "1", and value is sent as the caller's string without being
        // parsed.
        sendEvent(EventType.BUY_NOW.getEventName(),
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName),
                        new Pair<>("value", value), new Pair<>("number_of_items", "1")));
    }

    @Override
    public void viewItem(String businessMavenId, String businessName) {

        // view_item, view_cart and view_item_list send only the business id and name, both as
        // strings.
        sendEvent("view_item",
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName)));
    }

    @Override
    public void beginCheckout(String businessMavenId, String businessName, String value, int cartSize) {
        // cartSize becomes number_of_items as text, so 2 becomes "2". Here value stays a string,
        // unlike in purchase.
        sendEvent("begin_checkout",
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName),
                        new Pair<>("value", value), new Pair<>("number_of_items", String.valueOf(cartSize))));
    }

    @Override
    public void viewCart(String businessMavenId, String businessName) {

        sendEvent("view_cart",
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName)));
    }

    @Override
    public void addToCart(String businessMavenId, String businessName, double price, int cartQuantity) {
        // Uses the same Bundle layout as removeFromCart and differs only in the Firebase event
        // name.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putString("business_id", businessMavenId);
        bundle.putString("business_name", businessName);
        bundle.putString("number_of_items", String.valueOf(cartQuantity));
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    @Override
    public void addShippingInfo() {
        // Logged with an empty Bundle, because sendEvent copies nothing from an empty map.
        sendEvent("add_shipping_info", MapsKt.emptyMap());
    }

    @Override
    public void setUserCredentials(MavenCredentials credentials, String campaignId) {
        // credentials must be non-null. Its mavenId becomes both the Firebase user id and the
        // maven_id property.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserId(credentials.mavenId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("maven_id", credentials.mavenId);
        // The campaign stored with the credentials wins over the given one
        String userCampaignId = campaignId;
        Campaign campaign = credentials.campaign;
        // Both campaign and its id must be non-null to override. With campaignId "a" and campaign
        // id "b" the property is "b"; with a null campaign it stays "a", which may itself be null.
        if (campaign != null && campaign.id != null) {
            userCampaignId = campaign.id;
        }
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("maven_campaign_id", userCampaignId);
    }

    @Override
    public void login() {
        sendEvent("login", MapsKt.emptyMap());
    }

    @Override
    public void addPaymentInfo() {
        sendEvent("add_payment_info", MapsKt.emptyMap());
    }

    @Override
    public void trackProductSent() {
        sendEvent("product_sent", MapsKt.emptyMap());
    }

    @Override
    public void viewItemList(String businessMavenId, String businessName) {
        sendEvent("view_item_list",
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName)));

    }

    @Override
    public void signUp() {
        sendEvent("sign_up", MapsKt.emptyMap());
    }

    @Override
    public void purchase(String value, String businessMavenId, String businessName) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        // Double.parseDouble throws NumberFormatException on a non-numeric value and
        // NullPointerException on null, before anything is logged; "19.99" logs 19.99. Unlike
        // addToCart, no number_of_items is sent.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(value));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putString("business_id", businessMavenId);
        bundle.putString("business_name", businessName);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    @Override
    public void trackScreen(Activity activity, Fragment fragment, String tag) {

        // The checks run in order and the first matching fragment type picks the name. A null
        // fragment matches none of them.
        String screenName;
        if (fragment instanceof SignUpFragment) {
            screenName = "p_registrationphone";
        } else if (fragment instanceof CodeValidationFragment) {
            screenName = "p_registrationcode";
        } else if (fragment instanceof RoomFragment) {
            // RoomFragment, ShippingFragment and PaymentFragment get null, so, like unmatched
            // fragments, they fall back to the tag below.
            screenName = null;
        } else if (fragment instanceof ProductDetailsFragment) {
            screenName = "p_productdetails";
        } else if (fragment instanceof YourInformationFragment) {
            screenName = "p_yourinfo";
        } else if (fragment instanceof ShippingFragment || fragment instanceof PaymentFragment) {
            screenName = null;
        } else if (fragment instanceof OrderSummaryFragment) {
            screenName = "p_ordersummary";
        } else if (fragment instanceof FeedFragment) {
            screenName = "p_helpothers";
        } else if (fragment instanceof AnswerFragment) {
            screenName = "p_writeanswer";
        } else if (fragment instanceof ChatsFragment) {
            screenName = "p_chatlist";
        } else if (fragment instanceof RoomInfoFragment) {
            screenName = "p_intentinfo";
        } else if (fragment instanceof BusinessInfoFragment) {
            screenName = "p_businessinfo";
        } else if (fragment instanceof SettingsFragment) {
            screenName = "p_profileandsettings";
        } else if (fragment instanceof MyAnswersFragment) {
            screenName = "p_myanswers";
        } else if (fragment instanceof ProfileFragment) {
            screenName = "p_profile";
        } else if (fragment instanceof SetDisplayNameFragment) {
            screenName = "p_registrationname";
        } else if (fragment instanceof ShoppingBagFragment) {
            screenName = "p_cart";
        } else if (fragment instanceof CatalogFragment) {
            screenName = "p_catalog";
        } else if (fragment instanceof EditShippingAddressFragment) {
            screenName = "p_updateshippingaddress";
        } else if (fragment instanceof ContactInfoFragment) {
            screenName = "p_updatecontactinfo";
        } else {
            screenName = null;
        }
        // The tag is used only when no fixed name was chosen, and it may itself be null.
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
        // A null activity throws here.
        activity.runOnUiThread(new ScreenUpdateTask(activity, screenName != null ? screenName : tag));
    }

    @Override
    public void searchItem(String businessMavenId, String businessName) {
        sendEvent(EventType.SEARCH_ITEM.getEventName(),
                MapsKt.mapOf(new Pair<>("business_id", businessMavenId), new Pair<>("business_name", businessName)));
    }

    @Override
    public void clear() {
        // Resets the user id and maven_id set by setUserCredentials. maven_campaign_id and the
        // constructor's properties keep their values.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserId(null);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("maven_id", null);
    }


    /**
     * Each map entry becomes one string entry in the Bundle. A null map throws, and a null value
     * is stored as a null string.
     */
    public final void sendEvent(String eventName, Map<String, String> attributes) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Sets the hard-coded app version and the Android SDK level as user properties each time a
     * tracker is created, before any event is logged through it.
     */
    public FirebaseAnalyticsTracker() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("maven_version", "0.3.25");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("os_version", String.valueOf(Build.VERSION.SDK_INT));
    }
}
