package com.evdedex.maven.android.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdedex.maven.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.analytics.events.AnalyticsTracker;
import app.chat.ui.LogoutAction;
import app.chat.ui.PageSelector;
import app.chat.ui.ProductItem;
import app.chat.ui.SessionLoadMapper;
import app.chat.ui.SharedProductState;
import app.common.util.Box;
import app.common.util.UpdateDialogController;
import app.di.NavigationCallbacks;
import app.di.NavigationConfigurer;
import app.di.NavigatorRegistry;
import app.login.session.PushSessionService;
import app.mainpage.MainPage;
import app.mainpage.SetMainPageDependencies;
import app.mvi.BaseMviActivity;
import app.resources.ids.ResourceIds;
import app.user.profile.UserProfileManager;
import app.view.layout.ChatViewModel;
import app.view.layout.ViewUtils;

import io.reactivex.Scheduler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Hosts the main flow: the feed and chats pager under the bottom navigation, and every screen
 * FlowRouter adds over them into activity_main_container. BaseMviActivity's onCreate sets up the
 * pager and the first routing; this class adds the page and logout subscriptions after it.
 */
public final class MainActivity extends BaseMviActivity<SharedProductState>
        implements BottomNavigationView.OnNavigationItemSelectedListener, NavigationConfigurer {

    public final Lazy<Box> newUserBox = KoinJavaComponent.inject(Box.class, QualifierKt.named("NEW_USER_BOX"));
    public final Lazy<Box> campaignRoomIdBox = KoinJavaComponent.inject(Box.class, QualifierKt.named("CAMPAIGN_ROOM_ID_BOX"));
    public final Lazy<Box> shareProductIdBox = KoinJavaComponent.inject(Box.class, QualifierKt.named("KEY_SHARE_PRODUCT_ID_BOX"));
    /** The session's profile manager; it lives in the session scope, opened before this starts. */
    public final Lazy<UserProfileManager> chatSession = LazyKt.lazy(
            () -> KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(UserProfileManager.class, null, null));
    public final Lazy<PushSessionService> sessionManager = KoinJavaComponent.inject(PushSessionService.class);
    public final Lazy<AnalyticsTracker> mediaNavigator = KoinJavaComponent.inject(AnalyticsTracker.class);

    private final Lazy<NavigatorRegistry> navigator = KoinJavaComponent.inject(NavigatorRegistry.class);
    private final Lazy<NavigationCallbacks> router = KoinJavaComponent.inject(NavigationCallbacks.class, null, kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            () -> DefinitionParametersKt.parametersOf(this));
    private final Lazy<ProductItem> mainViewModel = ViewModelCompat.viewModel(this, ProductItem.class);
    private final Lazy<SetMainPageDependencies> mainPageSource = KoinJavaComponent.inject(SetMainPageDependencies.class);
    private final Lazy<Scheduler> mainScheduler = KoinJavaComponent.inject(Scheduler.class, QualifierKt.named("MAIN_SCHEDULER"));

    private final SparseArray<View> viewCache = new SparseArray<>();

    public MainActivity() {
        super(R.layout.activity_main);
    }

    /** findViewById with a cache, so repeated lookups of one id cost a single search. */
    public final View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final NavigationCallbacks getRouter() {
        return router.getValue();
    }

    public final ProductItem getMainViewModel() {
        return mainViewModel.getValue();
    }

    /**
     * Acts on the extras FlowRouter.restartMainActivity puts (one at a time): a room to open, the
     * thank-you screen, a business to open, or a shared product.
     */
    public final void handleIntent(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        String roomId = extras.getString("room_id");
        String mavenId = extras.getString("business_maven_id");
        String shareId = extras.getString("share_id");
        if (roomId != null) {
            getMainViewModel().openRoom(roomId);
        } else if (extras.getBoolean("thank_you")) {
            getRouter().showThankYouMyAnswers();
        } else if (mavenId != null) {
            getMainViewModel().openBusinessRoom(mavenId);
        } else if (shareId != null) {
            getMainViewModel().shareProduct(shareId);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Pages published through SetMainPageUseCase switch the pager.
        disposables.b(mainPageSource.getValue().setMainPagePublisher.observeMainPage()
                .observeOn(mainScheduler.getValue())
                .subscribe(new PageSelector<>(this), Timber::w));
        // A logout event (the session was cleared) closes the session and returns to the start.
        disposables.b(sessionManager.getValue().observeRegistration()
                .flatMapCompletable(new SessionLoadMapper(this))
                .observeOn(mainScheduler.getValue())
                .subscribe(() -> new LogoutAction(getRouter()).invoke(), Timber::w));
        // The forced-update dialog and its version check live as long as this screen.
        disposables.b(KoinJavaComponent.get(UpdateDialogController.class, null, () -> DefinitionParametersKt.parametersOf(this)).disposables);
        // The checkout screens read whether the keyboard is up, to hide their call to action.
        ChatViewModel keyboard = KoinJavaComponent.get(ChatViewModel.class);
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(ResourceIds.container), (view, insets) -> {
            keyboard.keyboardShown.c(insets.isVisible(WindowInsetsCompat.Type.ime()));
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainPage page = item.getItemId() == ResourceIds.navigation_chats ? MainPage.CHATS : MainPage.FEED;
        ((ViewPager) findViewCached(ResourceIds.view_pager)).setCurrentItem(page.getPage());
        return true;
    }

    @Override
    public void configureCallbacks(Function1<? super NavigationCallbacks, Unit> block) {
        runOnUiThread(() -> {
            View focus = getCurrentFocus();
            if (focus != null) {
                ViewUtils.hideKeyboard(focus);
            }
        });
        // Runs on the caller's thread; only hiding the keyboard is posted to the UI thread.
        block.invoke(getRouter());
    }

    @Override
    public void onBackPressed() {
        getRouter().goBack();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigator.getValue().registerNavigator(this);
    }

    @Override
    protected void onPause() {
        // In multi-window mode a paused activity can stay visible, so it stays registered then.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            navigator.getValue().unregisterNavigator(this);
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        navigator.getValue().unregisterNavigator(this);
        super.onSaveInstanceState(outState);
    }
}
