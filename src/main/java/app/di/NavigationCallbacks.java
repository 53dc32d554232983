package app.di;

import android.net.Uri;

import feed.answer.AnswerData;
import app.message.source.room.RoomType;
import app.productdetails.InitialProductData;
import app.purchaseflow.error.PurchaseFlowError;

/**
 * Navigation entry points for screens. The module binds this per request, so implementations are
 * never shared through the container.
 */
public interface NavigationCallbacks {
    void openMainPage();

    /**
     * Unlike the open methods, goBack hands a boolean result back to the caller.
     */
    boolean goBack();

    void openConversation(String id, String title);

    void openSettings();

    void openProfile();

    void openNotifications();

    void openLink(Uri uri);

    void openUserProfile(String userId);

    void openSearch();

    void openFeed();

    void openCart();

    void openPhotos(String id, String[] items);

    void openLogin();

    void openRegistration();

    void openPasswordReset();

    void openProductDetails(InitialProductData data);

    void openOrderDetails(String orderId, String title);

    void openOrder(String orderId);

    void openOrderHistory();

    void openCategory(String id, String title);

    void openArticle(String id);

    void openProduct(String id);

    void openFavorites();

    void openAbout();

    void openHelp();

    void openTerms();

    void openPrivacyPolicy();

    void openLicenses();

    void openCheckout();

    void openOrderSummary();

    void openStore(String id);

    void openRoom(String id, RoomType type);

    void openMessage(String id);

    void openQuestion(String id);

    void openCamera();

    void openReview(String id, String title);

    void openFilters();

    void openComments(String id, String title);

    void openWallet();

    void openCoupon(String code);

    void openAddresses();

    void openPaymentMethods();

    void openLanguageSelection();

    void openBrand(String id);

    void openOnboarding();

    /**
     * flag is a boxed Boolean, so callers may pass null here, unlike a primitive parameter.
     */
    void openPayment(String id, Boolean flag, String title, String url);

    void openRooms();

    void openSeller(String id, String name);

    void openDeepLink(Uri uri);

    void openMessages();

    void logout();

    void openCollection(String id);

    void openInvite();

    void openSharing(String title, String text);

    void openFeedback();

    /**
     * Same id and type as openRoom, plus an attachment Uri to pass along.
     */
    void openRoomWithAttachment(String id, RoomType type, Uri attachment);

    /**
     * index is a plain int; the interface sets no range, so implementations must check it.
     */
    void openTab(int index);

    void openTag(String tag);

    void openContacts();

    void openScanner();

    void showPurchaseError(PurchaseFlowError error, String title, String message);

    void openTutorial();

    void openAnswer(AnswerData answer);

    void openAccount();

    void openNotificationSettings();

    void openTopic(String id);

    void openStores();

    void openEvent(String id);

    void openEvents();

    void openRewards();

    void openHistory();

    void openUpdates();
}
