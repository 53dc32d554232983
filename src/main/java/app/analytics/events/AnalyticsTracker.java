/*
 * Declares the analytics operations the app reports: named events with string parameters, shopping
 * and checkout steps keyed by a business id and name, login and sign-up, screen views, and setting
 * or clearing the user identity. FirebaseAnalyticsTracker implements it by sending each call to
 * Firebase Analytics.
 */
package app.analytics.events;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.session.credentials.MavenCredentials;

import java.util.Map;

public interface AnalyticsTracker {

    void logEvent(String eventName, Map<String, String> paramsMap);
    void removeFromCart(String businessMavenId, String businessName, double price, int cartQuantity);
    void businessChat(String businessMavenId, String businessName);
    void buyNow(String businessMavenId, String businessName, String value);
    void viewItem(String businessMavenId, String businessName);
    void beginCheckout(String businessMavenId, String businessName, String value, int cartSize);
    void viewCart(String businessMavenId, String businessName);
    void addToCart(String businessMavenId, String businessName, double price, int cartQuantity);
    void viewItemList(String businessMavenId, String businessName);
    /**
     * Unlike the other business methods, value comes first here, and the Firebase implementation
     * parses it as a double.
     */
    void purchase(String value, String businessMavenId, String businessName);
    void setUserCredentials(MavenCredentials credentials, String campaignId);
    void login();
    void signUp();
    void trackScreen(Activity activity, Fragment fragment, String tag);
    void searchItem(String businessMavenId, String businessName);
    void addShippingInfo();
    void addPaymentInfo();
    void trackProductSent();
    void clear();

}
