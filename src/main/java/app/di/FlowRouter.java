/*
 * Turns each navigation request from the screens into fragment manager work. Most show methods
 * wrap a transaction object from this package and pass it, with a back stack name, to
 * MessageUtilsKt.addTransactionToBackStack. That name is usually the string the transaction uses
 * as its fragment tag, and the close methods pass those same names to popTo. Named pops and back
 * presses run through runAction; back presses and product details also go through a
 * ThrottledAction. Two BackStackListeners registered in the constructor read the shared
 * fragmentManager after each change and report the new top through onTopChangedEventUseCase and
 * analytics.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import app.analytics.events.AnalyticsTracker;
import app.mvi.BaseViewModel;
import feed.answer.AnswerData;
import app.catalog.MessageUtilsKt;
import app.productdetails.InitialProductData;
import app.purchaseflow.error.PurchaseFlowError;
import app.message.source.room.RoomType;
import app.mainpage.ShowTopScreenUseCase;
import app.room.info.RoomInfoEditFragment;
import app.room.info.RoomInfoEditViewModel;

import io.reactivex.Completable;

import unnamed.CatalogNavigationAction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowRouter extends BaseRouter implements NavigationCallbacks {
    /**
     * Used to finish, restart and start activities, and passed to analytics by the kind-1 back
     * stack listener.
     */
    public final AppCompatActivity activity;
    /**
     * Read by both back stack listeners, which publish OnTopChangedEvent values through it.
     */
    public final ShowTopScreenUseCase onTopChangedEventUseCase;
    /**
     * Read only by the kind-1 listener, and only when a fragment and a named entry are on top.
     */
    public final AnalyticsTracker analytics;

    public FlowRouter(AppCompatActivity activity, FragmentManager fragmentManager, TagSetProvider closeableRouterContext,
            ShowTopScreenUseCase onTopChangedEventUseCase, AnalyticsTracker analytics) {
        super(fragmentManager, closeableRouterContext);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(closeableRouterContext, "closeableRouterContext");
        Intrinsics.checkNotNullParameter(onTopChangedEventUseCase, "onTopChangedEventUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.activity = activity;
        this.onTopChangedEventUseCase = onTopChangedEventUseCase;
        this.analytics = analytics;
        // Listener 0 publishes the new top entry, listener 1 handles an empty stack and screen tracking
        fragmentManager.addOnBackStackChangedListener(new BackStackListener(0, this, fragmentManager));
        // Neither listener is kept or removed here, so every FlowRouter built on the same
        // FragmentManager adds two more.
        fragmentManager.addOnBackStackChangedListener(new BackStackListener(1, this, fragmentManager));
    }

    @Override
    public void closePromotionAndDisplayName() {
        // Asks popTo for PromotionFragment first, then for DisplayNameFragment.
        popTo("PromotionFragment");
        popTo("DisplayNameFragment");
    }

    @Override
    public boolean canGoBack() {
        // Zero entries is exactly the case in which goBack finishes the activity instead of
        // popping.
        return this.fragmentManager.getBackStackEntryCount() != 0;
    }

    @Override
    public void showShoppingBag(String brandMavenId, String matrixRoomId) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(matrixRoomId, "matrixRoomId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ShoppingBagFragment", new ShoppingBagTransaction(brandMavenId, matrixRoomId));
    }

    @Override
    public void showItemOutOfStockError() {
        // Takes the same dialog path as showPurchaseFlowError with the error fixed;
        // showGeneralError does the same with GENERAL.
        showPurchaseFlowErrorDialog(PurchaseFlowError.ITEM_OUT_OF_STOCK);
    }

    @Override
    public void showPayment() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "p_payment", PaymentTransaction.INSTANCE);
    }

    @Override
    public void closeIntentRoom() {
        // "p_intentroom" is the name showRoom uses for every room type except ordinal 3.
        popTo("p_intentroom");
    }

    @Override
    public void onRoomImageCropped(Uri croppedImage) {
        Intrinsics.checkNotNullParameter(croppedImage, "croppedImage");
        // Looks up the room info screen by tag. If none is added, the cropped image is dropped and
        // nothing else happens.
        Fragment fragment = this.fragmentManager.findFragmentByTag("RoomInfoGroupFragment");
        if (fragment != null) {
            // The cast requires the fragment found under this tag to be the edit screen, because
            // showRoomInfo adds a RoomInfoFragment under the same tag.
            RoomInfoEditFragment roomInfoEditFragment = (RoomInfoEditFragment) fragment;
            Intrinsics.checkNotNullParameter(croppedImage, "croppedImage");
            RoomInfoEditViewModel viewModel = roomInfoEditFragment.getViewStates();
            // A fragment without a view model makes this method throw.
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(croppedImage, "croppedImage");
            // The upload is subscribed on the view model's background scheduler. It is handed to
            // the view model's execute; the router keeps no reference to it.
            Completable completable = viewModel.roomSource.updateRoomPhoto(viewModel.roomId, croppedImage).subscribeOn(viewModel.backgroundScheduler);
            Intrinsics.checkNotNullExpressionValue(completable, "roomSource.updateRoomPho…beOn(backgroundScheduler)");
            viewModel.execute(completable);
        }
    }

    @Override
    public void showCountryPicker(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The picker itself goes into the start container, but its entry is recorded on this
        // router's fragment manager like any other.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "CountryPickerFragment", new CountryPickerTransaction(phoneNumber));
    }

    @Override
    public void showPaymentContactInfo() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "PaymentContactInfoFragment", PaymentContactInfoTransaction.INSTANCE);
    }

    @Override
    public void popToBusinessChat() {
        final class PopToBusinessChatAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Flags 0 keep the "p_businesschat" entry and pop only the entries above the most
                // recent one with that name. If no entry has that name, nothing is popped. The
                // Immediate variant completes the pop before returning.
                FlowRouter.this.fragmentManager.popBackStackImmediate("p_businesschat", 0);
                return Unit.INSTANCE;
            }

            public PopToBusinessChatAction() {
                super(0);
            }
        }
        // The pop is handed to runAction rather than run inline; returnToBusinessChat builds an
        // identical action.
        runAction(new PopToBusinessChatAction());
    }

    @Override
    public void showYourInformation() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "YourInformationFragment", YourInformationTransaction.INSTANCE);
    }

    @Override
    public void showUserPicker(String roomId, String[] usersAlreadyInRoom) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(usersAlreadyInRoom, "usersAlreadyInRoom");
        // The array is passed on to the transaction as given and read again only when that
        // transaction is invoked.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "UserPickerFragment", new UserPickerTransaction(roomId, usersAlreadyInRoom));
    }

    @Override
    public void closeCatalog() {
        popTo("CatalogFragment");
    }

    @Override
    public void showProcessing() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ProcessingFragment", ProcessingTransaction.INSTANCE);
    }

    @Override
    public void returnToBusinessChat() {
        final class ReturnToBusinessChatAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FlowRouter.this.fragmentManager.popBackStackImmediate("p_businesschat", 0);
                return Unit.INSTANCE;
            }

            public ReturnToBusinessChatAction() {
                super(0);
            }
        }
        runAction(new ReturnToBusinessChatAction());
    }

    @Override
    public void showPurchaseFlowError(PurchaseFlowError purchaseFlowError) {
        Intrinsics.checkNotNullParameter(purchaseFlowError, "purchaseFlowError");
        // Same transaction and name as showPurchaseFlowErrorDialog, but open to any error value
        // from callers.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "PurchaseFlowErrorFragment", new PurchaseFlowErrorTransaction(purchaseFlowError));
    }

    @Override
    public void showCodeValidation(String sessionToken, String phoneNumber) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Goes through the back stack path even though the transaction replaces the start
        // container's content.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "CodeValidationFragment", new CodeValidationTransaction(sessionToken, phoneNumber));
    }

    @Override
    public void openWebPageInStartFlow(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The only web entry point that targets the start container; all others use the main
        // container.
        showWebPageInContainer(R.id.activity_start_container, url);
    }

    @Override
    public void clearBackStack() {
        final class ClearBackStackAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Pops every entry on the back stack
                FlowRouter.this.fragmentManager.popBackStack(null, 1);
                return Unit.INSTANCE;
            }

            public ClearBackStackAction() {
                super(0);
            }
        }
        // popBackStack without Immediate is queued, so entries stay present until the manager runs
        // its pending operations.
        runAction(new ClearBackStackAction());
    }

    @Override
    public void showBusinessChat(String roomId, String inputText) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        // The name matches the entry that popToBusinessChat and returnToBusinessChat pop back to.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "p_businesschat", new BusinessChatTransaction(roomId, inputText));
    }

    @Override
    public void openWebPage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void showCatalog(String brandMavenId) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "CatalogFragment", new CatalogTransaction(brandMavenId));
    }

    @Override
    public void showMyAnswers() {
        // Uses the same name as showThankYouMyAnswers, so both screens answer to
        // "MyAnswersFragment".
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "MyAnswersFragment", MyAnswersTransaction.INSTANCE);
    }

    @Override
    public void showBellaLia() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "BellaLiaFragment", BellaLiaTransaction.INSTANCE);
    }

    @Override
    public void closeCountryPicker() {
        popTo("CountryPickerFragment");
    }

    @Override
    public void showProfile() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ProfileFragment", ProfileTransaction.INSTANCE);
    }

    @Override
    public void closeShoppingBag() {
        popTo("ShoppingBagFragment");
    }

    @Override
    public void returnToShoppingBag() {
        // If exactly one shopping bag entry is present, a single kind-0 CatalogNavigationAction
        // runs. Otherwise kind-1 actions repeat until the helper reports a single occurrence.
        if (MessageUtilsKt.isSingleOccurrenceOnBackStack(this.fragmentManager, "ShoppingBagFragment")) {
            runAction(new CatalogNavigationAction(0, this));
        } else {
            // The condition is checked again after every action. Each kind-1 action therefore has
            // to move the stack toward one shopping bag entry before runAction returns, or this
            // loop keeps running.
            while (!MessageUtilsKt.isSingleOccurrenceOnBackStack(this.fragmentManager, "ShoppingBagFragment")) {
                runAction(new CatalogNavigationAction(1, this));
            }
        }
    }

    @Override
    public void showGiftCard() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "GiftCardFragment", GiftCardTransaction.INSTANCE);
    }

    @Override
    public void showProductReply() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ProductReplyFragment", ProductReplyTransaction.INSTANCE);
    }

    @Override
    public void openLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void showRoom(String roomId, RoomType type) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(type, "type");
        String tag;
        // Only the room type with ordinal 3 opens as a business chat
        if (type.ordinal() != 3) {
            // Every ordinal other than 3 lands here. For example, ordinal 0 gives "p_intentroom",
            // which closeIntentRoom later pops to.
            tag = "p_intentroom";
        } else {
            tag = "p_businesschat";
        }
        // The same tag goes into the transaction, so the fragment tag and the back stack name stay
        // identical.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, tag, new RoomTransaction(roomId, tag));
    }

    @Override
    public void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void showNewIntent(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // The location picker is recorded as "NewIntentFragment", the tag NewIntentTransaction
        // gives it.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "NewIntentFragment", new NewIntentTransaction(roomId));
    }

    @Override
    public void showSignUp() {
        FragmentManager fragmentManager = this.fragmentManager;
        SignUpTransaction signUpTransaction = SignUpTransaction.INSTANCE;
        Intrinsics.checkNotNullParameter(fragmentManager, "$this$inTransaction");
        Intrinsics.checkNotNullParameter(signUpTransaction, "func");
        // Sign-up goes through runOnMainThread with a CommitTransactionAction instead of
        // addTransactionToBackStack, so no back stack name is supplied here. closeSignUp still
        // passes "SignUpFragment" to popTo.
        MessageUtilsKt.runOnMainThread(new CommitTransactionAction(fragmentManager, signUpTransaction));
    }

    @Override
    public void showContactInfo(String matrixId, String mavenId) {
        Intrinsics.checkNotNullParameter(matrixId, "matrixId");
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        // The back stack entry is named after the fragment's tag, "RoomInfoDirectFragment", as
        // every other screen is; no popTo string in this router targets it.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "RoomInfoDirectFragment", new RoomInfoDirectTransaction(matrixId, mavenId));
    }

    @Override
    public void showShippingUpdate() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "p_updateshippingmethod", ShippingUpdateTransaction.INSTANCE);
    }

    @Override
    public void showSignUpWithNumber(String phoneNumber, String iso) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(iso, "iso");
        FragmentManager fragmentManager = this.fragmentManager;
        SignUpReplaceTransaction signUpReplaceTransaction = new SignUpReplaceTransaction(phoneNumber, iso);
        Intrinsics.checkNotNullParameter(fragmentManager, "$this$inTransaction");
        Intrinsics.checkNotNullParameter(signUpReplaceTransaction, "func");
        // Same path as showSignUp, but the typed number and ISO code are passed to the transaction
        // that replaces the start container's content.
        MessageUtilsKt.runOnMainThread(new CommitTransactionAction(fragmentManager, signUpReplaceTransaction));
    }

    @Override
    public void closeSignUp() {
        popTo("SignUpFragment");
    }

    @Override
    public void showRoomInfo(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // showRoomInfoEdit records the same name for a different fragment class, so closeRoomInfo
        // reaches either one.
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "RoomInfoGroupFragment", new RoomInfoGroupTransaction(roomId));
    }

    @Override
    public void goBack() {
        // This is the back press logic, run through ThrottledAction. A BackPressHandler whose
        // BackPressFunction result is true consumes the press. Otherwise one entry is popped, or
        // the activity finishes when the stack is empty.
        final class GoBackReference extends FunctionReference implements Function0 {
            /**
             * Casting the bound receiver recovers the router that was passed to the constructor.
             */
            @Override
            public Object invoke() {
                FlowRouter router = (FlowRouter) this.receiver;
                FragmentManager fragmentManager = router.fragmentManager;
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                // Prefer the top back stack fragment, else the last added fragment that handles back presses
                Fragment fragment = MessageUtilsKt.peekBackStackFragment(fragmentManager);
                // Only a BackPressHandler on top counts; any other top fragment falls through to
                // the search below.
                if (!(fragment instanceof BackPressHandler)) {
                    fragment = null;
                }
                if (fragment == null) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
                    // Scans the added fragments from last to first. Example: with fragments [A, B,
                    // C] and only A a BackPressHandler, the reversed order C, B, A yields A. With
                    // no handler at all, found stays null.
                    Iterator iterator = CollectionsKt.reversed(fragments).iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof BackPressHandler) {
                            found = next;
                            break;
                        }
                    }
                    fragment = (Fragment) found;
                }
                BackPressHandler backHandler = (BackPressHandler) (fragment instanceof BackPressHandler ? fragment : null);
                BackPressFunction function = BackPressFunction.INSTANCE;
                Intrinsics.checkNotNullParameter(function, "function");
                // Example: a handler's function returns false while two entries are on the stack,
                // so one entry is popped and one remains. With no handler and zero entries, the
                // activity finishes.
                if (backHandler != null ? !((Boolean) function.invoke(backHandler)).booleanValue() : true) {
                    if (router.fragmentManager.getBackStackEntryCount() != 0) {
                        // This pop is queued, unlike the named pops above, which use the Immediate
                        // variant.
                        router.fragmentManager.popBackStack();
                    } else {
                        router.activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            public GoBackReference(FlowRouter router) {
                // The name and signature given here only describe the reference; the work happens
                // in invoke.
                super(0, router, FlowRouter.class, "goBackInternal", "goBackInternal()V", 0);
            }
        }
        GoBackReference goBackReference = new GoBackReference(this);
        Intrinsics.checkNotNullParameter(goBackReference, "action");
        // 300 is the value given to ThrottledAction for back presses; showProductDetails passes
        // 600.
        runAction(new ThrottledAction(this, 300, goBackReference));
    }

    @Override
    public void showThankYouMyAnswers() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "MyAnswersFragment", ThankYouMyAnswersTransaction.INSTANCE);
    }

    @Override
    public void showShipping() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "p_shipping", ShippingTransaction.INSTANCE);
    }

    @Override
    public void showWebPage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void closeProductDetails() {
        popTo("ProductDetailsFragment");
    }

    @Override
    public void restartMainActivity(String roomId, Boolean thankYou, String mavenId, String shareId) {
        Intent intent;
        // Extras follow a precedence: room id, then thankYou equal to TRUE, then business id, then
        // share id. Only the first match is put on the intent. Example: roomId null, thankYou null
        // and mavenId "m1" put only business_maven_id = "m1".
        if (roomId != null) {
            AppCompatActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("room_id", roomId);
        } else if (Intrinsics.areEqual(thankYou, Boolean.TRUE)) {
            // areEqual treats a null thankYou as not TRUE, so null and FALSE both skip this
            // branch.
            AppCompatActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("thank_you", true);
        } else if (mavenId != null) {
            AppCompatActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mavenId, "mavenId");
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("business_maven_id", mavenId);
        } else if (shareId != null) {
            AppCompatActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(shareId, "shareId");
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("share_id", shareId);
        } else {
            // When no branch above matches, MainActivity restarts with no extras.
            intent = new Intent(this.activity, MainActivity.class);
        }
        this.activity.startActivity(intent);
        // Finishing after startActivity leaves the new MainActivity in place of this one.
        this.activity.finish();
    }

    @Override
    public void showEditShippingAddress() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "EditShippingAddressFragment", EditShippingAddressTransaction.INSTANCE);
    }

    @Override
    public void showBusinessInfoForRoom(String mavenId, String roomMatrixId) {
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        Intrinsics.checkNotNullParameter(roomMatrixId, "roomMatrixId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "BusinessInfoFragment", new BusinessInfoRoomTransaction(mavenId, roomMatrixId));
    }

    @Override
    public void showAvatarCropper(Uri avatarImage) {
        Intrinsics.checkNotNullParameter(avatarImage, "avatarImage");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ImageCropperFragment", new AvatarCropperTransaction(avatarImage));
    }

    @Override
    public void showSettings() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "SettingsFragment", SettingsTransaction.INSTANCE);
    }

    @Override
    public void logout() {
        // The activity is finished before StartActivity is launched, and the launch still uses it
        // as the context.
        this.activity.finish();
        Activity activity = this.activity;
        Intent intent = new Intent(this.activity, StartActivity.class);
        // setFlags overwrites any flags already on the intent with this fixed value.
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }

    @Override
    public void showUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void closeProcessing() {
        popTo("ProcessingFragment");
    }

    @Override
    public void showCatalogForRoom(String brandMavenId, String roomMatrixId) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(roomMatrixId, "roomMatrixId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "CatalogFragment", new CatalogForRoomTransaction(brandMavenId, roomMatrixId));
    }

    @Override
    public void showPaymentUpdate() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "p_updatepayment", PaymentUpdateTransaction.INSTANCE);
    }

    @Override
    public void showRoomImageCropper(String roomId, RoomType type, Uri roomImage) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(roomImage, "roomImage");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "ImageCropperFragment", new ImageCropperTransaction(roomId, type, roomImage));
    }

    @Override
    public void showAddressAutocomplete(int requestKey) {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "AddressAutocompleteFragment", new AddressAutocompleteTransaction(requestKey));
    }

    @Override
    public void openWebLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showWebPageInContainer(R.id.activity_main_container, url);
    }

    @Override
    public void showDisplayName() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "DisplayNameFragment", DisplayNameTransaction.INSTANCE);
    }

    @Override
    public void popToProductDetails() {
        final class PopToProductDetailsAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FlowRouter.this.fragmentManager.popBackStackImmediate("ProductDetailsFragment", 0);
                return Unit.INSTANCE;
            }

            public PopToProductDetailsAction() {
                super(0);
            }
        }
        runAction(new PopToProductDetailsAction());
    }

    @Override
    public void showProductDetails(InitialProductData initialProductData, String senderMavenId, String matrixRoomId) {
        Intrinsics.checkNotNullParameter(initialProductData, "initialProductData");
        Intrinsics.checkNotNullParameter(senderMavenId, "senderMavenId");
        Intrinsics.checkNotNullParameter(matrixRoomId, "matrixRoomId");
        final class ShowProductDetailsAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // ProductDetailsParams is built when the throttled action runs, from the three
                // values captured at call time.
                MessageUtilsKt.addTransactionToBackStack(FlowRouter.this.fragmentManager, "ProductDetailsFragment", new ProductDetailsTransaction(new ProductDetailsParams(initialProductData, senderMavenId, matrixRoomId)));
                return Unit.INSTANCE;
            }

            public ShowProductDetailsAction() {
                super(0);
            }
        }
        ShowProductDetailsAction showProductDetailsAction = new ShowProductDetailsAction();
        Intrinsics.checkNotNullParameter(showProductDetailsAction, "action");
        // The interval here is 600, twice the value used for back presses.
        runAction(new ThrottledAction(this, 600, showProductDetailsAction));
    }

    @Override
    public void closeProductFlow() {
        // Calls popTo for the reply, details and catalog names, one after another in that order.
        popTo("ProductReplyFragment");
        popTo("ProductDetailsFragment");
        popTo("CatalogFragment");
    }

    @Override
    public void showAnswer(AnswerData answerData) {
        Intrinsics.checkNotNullParameter(answerData, "answerData");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "AnswerFragment", new AnswerTransaction(answerData));
    }

    @Override
    public void showPromotion() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "PromotionFragment", PromotionTransaction.INSTANCE);
    }

    @Override
    public void closeRoomInfo() {
        // Both showRoomInfo and showRoomInfoEdit record this name.
        popTo("RoomInfoGroupFragment");
    }

    @Override
    public void showBusinessInfo(String mavenId) {
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "BusinessInfoFragment", new BusinessInfoBlockTransaction(mavenId));
    }

    @Override
    public void closeUserPicker() {
        popTo("UserPickerFragment");
    }

    @Override
    public void showRoomInfoEdit(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "RoomInfoGroupFragment", new RoomInfoEditTransaction(roomId));
    }

    /**
     * Shared by openWebPage, openLink, openUrl, showWebPage, showUrl and openWebLink with the main
     * container, and by openWebPageInStartFlow with the start container. Every web entry gets the
     * name "WebViewFragment".
     */
    public final void showWebPageInContainer(int containerId, String url) {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "WebViewFragment", new WebViewTransaction(containerId, url));
    }

    @Override
    public void showGeneralError() {
        showPurchaseFlowErrorDialog(PurchaseFlowError.GENERAL);
    }

    /**
     * Used by showItemOutOfStockError and showGeneralError; it builds the same transaction as
     * showPurchaseFlowError.
     */
    public final void showPurchaseFlowErrorDialog(PurchaseFlowError purchaseFlowError) {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "PurchaseFlowErrorFragment", new PurchaseFlowErrorTransaction(purchaseFlowError));
    }

    @Override
    public void closeImageCropper() {
        // The avatar and room croppers share this name, so one call covers both.
        popTo("ImageCropperFragment");
    }

    @Override
    public void finishActivity() {
        // Finishes without starting anything, unlike logout and restartMainActivity.
        this.activity.finish();
    }

    @Override
    public void showOrderSummary() {
        MessageUtilsKt.addTransactionToBackStack(this.fragmentManager, "OrderSummaryFragment", OrderSummaryTransaction.INSTANCE);
    }
}
