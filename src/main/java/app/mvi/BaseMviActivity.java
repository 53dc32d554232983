/*
 * Sets up the main screen when the activity is created: bottom navigation, a three-way-cached view
 * pager with its adapter and page listener, and first-launch routing. It then subscribes each
 * view-state subject of the main view model, rendering through ActivityRenderFunction and logging
 * failures through ActivityErrorLogger. Every subscription goes into one container that onDestroy
 * passes to d() before the activity is torn down.
 */
package app.mvi;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.view.NoSwipeViewPager;

import app.resources.ids.ResourceIds;
import app.chat.ui.BottomNavListener;
import app.chat.ui.SharedProductState;
import app.common.util.Box;
import app.di.MainPagerAdapter;
import app.mainpage.MainPage;
import app.user.profile.UserProfileManager;

import kotlin.jvm.internal.Intrinsics;
import n.z.l;

/**
 * The type parameter is unused here; onCreate casts this to MainActivity, so that is the only
 * subclass it works for.
 */
public abstract class BaseMviActivity<ViewState> extends a0.b.k.f {

    /**
     * Created once in the constructor and shared by every subscription made in onCreate.
     */
    public final e0.b.z.a disposables;

    public BaseMviActivity(int contentLayoutId) {
        super(contentLayoutId);

        this.disposables = new e0.b.z.a();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Every later step reads views and boxes from MainActivity, so another subclass fails at
        // this cast.
        MainActivity activity = (MainActivity) this;

        {
            ((BottomNavigationView) activity.findViewCached(ResourceIds.bottom_navigation)).setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener) activity);
            BottomNavigationView bottom_navigation = (BottomNavigationView) activity.findViewCached(ResourceIds.bottom_navigation);
            bottom_navigation.setItemIconSizeRes(com.evdedex.maven.android.R.dimen.bottom_nav_icon_size);
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(supportFragmentManager);
        NoSwipeViewPager viewPager = (NoSwipeViewPager) activity.findViewCached(ResourceIds.view_pager);
        viewPager.setAdapter(pagerAdapter);
        NoSwipeViewPager view_pager =(NoSwipeViewPager) activity.findViewCached(ResourceIds.view_pager);

        // Two pages are kept alive on each side of the current one, so neighbouring fragments keep
        // their views while the user switches tabs.
        view_pager.setOffscreenPageLimit(2);

        ((NoSwipeViewPager) activity.findViewCached(ResourceIds.view_pager)).addOnPageChangeListener(new BottomNavListener((MainActivity) activity, pagerAdapter));

        // Routing and the starting page run only on a fresh start; on recreation the restored
        // pager position and screens are left alone.
        if (savedState == null) {
            NoSwipeViewPager view_pager2 = (NoSwipeViewPager) activity.findViewCached(ResourceIds.view_pager);
            view_pager2.setCurrentItem(MainPage.FEED.getPage());

            activity.handleIntent(activity.getIntent());

            // A null box value is not equal to TRUE, so an unknown flag is treated as a returning
            // user.
            if (Intrinsics.areEqual((Boolean) ((Box) activity.newUserBox.getValue()).value, Boolean.TRUE)) {
                // For example, a new user with a campaign room id but no share product id gets the
                // display-name screen instead of the promotion.
                boolean hasCampaign = ((Box) activity.campaignRoomIdBox.getValue()).value != null || ((Box) activity.shareProductIdBox.getValue()).hasValue();
                if (hasCampaign) {
                    activity.getRouter().showDisplayName();
                } else {
                    activity.getRouter().showPromotion();
                }
            } else if (l.i(((UserProfileManager) activity.chatSession.getValue()).getDisplayName())) {
                activity.getRouter().showDisplayName();
            }
        }

        // Every subject gets its own render function, so each map entry renders independently onto
        // the same views.
        for (e0.b.d0.a<SharedProductState> subject : activity.getMainViewModel().viewStates.values()) {
            e0.b.z.b disposable = subject.H(new ActivityConsumer(new ActivityRenderFunction(this)), new ActivityConsumer(ActivityErrorLogger.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(disposable, "it.subscribe(this::render, Timber::e)");

            // subscriptions must not be added once the container is disposed
            if (disposables.g) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            disposables.b(disposable);
        }
    }

    @Override
    public final void onDestroy() {
        // The container filled in onCreate is handled before super.onDestroy() runs.
        disposables.d();

        super.onDestroy();
    }

}
