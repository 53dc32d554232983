/*
 * Declares the navigation commands the app issues. Methods that open screens take the ids or data
 * the screen needs, while the close, pop, return and clear methods take no arguments. The blocks
 * accepted by configureNavigation and configureCallbacks receive an instance of this type, so that
 * is where callers reach these commands.
 */
package app.di;

import android.net.Uri;

import feed.answer.AnswerData;
import app.message.source.room.RoomType;
import app.productdetails.InitialProductData;
import app.purchaseflow.error.PurchaseFlowError;

public interface NavigationCallbacks {
    void closePromotionAndDisplayName();

    /**
     * Unlike the other methods, canGoBack hands a boolean result back to the caller.
     */
    boolean canGoBack();

    /**
     * Both ids are Strings, with the brand first and the room second, the same order
     * showCatalogForRoom uses.
     */
    void showShoppingBag(String brandMavenId, String matrixRoomId);

    void showItemOutOfStockError();

    void showPayment();

    void closeIntentRoom();

    void onRoomImageCropped(Uri croppedImage);

    void showCountryPicker(String phoneNumber);

    void showPaymentContactInfo();

    void popToBusinessChat();

    void showYourInformation();

    /**
     * usersAlreadyInRoom is passed as an array. The interface says nothing about null or empty
     * arrays, so each implementation decides how to handle them.
     */
    void showUserPicker(String roomId, String[] usersAlreadyInRoom);

    void closeCatalog();

    void showProcessing();

    void returnToBusinessChat();

    void showPurchaseFlowError(PurchaseFlowError purchaseFlowError);

    void showCodeValidation(String sessionToken, String phoneNumber);

    void openWebPageInStartFlow(String url);

    void clearBackStack();

    void showBusinessChat(String roomId, String inputText);

    /**
     * openWebPage, openLink, openUrl, openWebLink, showWebPage, showUrl and openWebPageInStartFlow
     * all take a single url String; only their implementations tell them apart.
     */
    void openWebPage(String url);

    void showCatalog(String brandMavenId);

    void showMyAnswers();

    void showBellaLia();

    void closeCountryPicker();

    void showProfile();

    void closeShoppingBag();

    void returnToShoppingBag();

    void showGiftCard();

    void showProductReply();

    void openLink(String url);

    void showRoom(String roomId, RoomType type);

    void openUrl(String url);

    void showNewIntent(String roomId);

    void showSignUp();

    void showContactInfo(String matrixId, String mavenId);

    void showShippingUpdate();

    void showSignUpWithNumber(String phoneNumber, String iso);

    void closeSignUp();

    void showRoomInfo(String roomId);

    void goBack();

    void showThankYouMyAnswers();

    void showShipping();

    void showWebPage(String url);

    void closeProductDetails();

    /**
     * thankYou is a boxed Boolean, so callers may pass null here, unlike a primitive parameter.
     */
    void restartMainActivity(String roomId, Boolean thankYou, String mavenId, String shareId);

    void showEditShippingAddress();

    /**
     * Same as showBusinessInfo, with the room's matrix id added.
     */
    void showBusinessInfoForRoom(String mavenId, String roomMatrixId);

    void showAvatarCropper(Uri avatarImage);

    void showSettings();

    void logout();

    void showUrl(String url);

    void closeProcessing();

    /**
     * Takes the brand id that showCatalog takes, plus the room the catalog is opened from.
     */
    void showCatalogForRoom(String brandMavenId, String roomMatrixId);

    void showPaymentUpdate();

    /**
     * Same id and type as showRoom, plus the image Uri to crop.
     */
    void showRoomImageCropper(String roomId, RoomType type, Uri roomImage);

    /**
     * requestKey is a plain int; the interface sets no range, so implementations must check it.
     */
    void showAddressAutocomplete(int requestKey);

    void openWebLink(String url);

    void showDisplayName();

    void popToProductDetails();

    /**
     * Takes the initial product data together with senderMavenId and matrixRoomId.
     */
    void showProductDetails(InitialProductData initialProductData, String senderMavenId, String matrixRoomId);

    void closeProductFlow();

    void showAnswer(AnswerData answerData);

    void showPromotion();

    void closeRoomInfo();

    void showBusinessInfo(String mavenId);

    void closeUserPicker();

    void showRoomInfoEdit(String roomId);

    void showGeneralError();

    void closeImageCropper();

    void finishActivity();

    void showOrderSummary();
}
