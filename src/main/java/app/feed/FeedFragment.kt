/*
 * Shows a paged feed in a RecyclerView, turns each FeedState from the view model into view
 * changes, and passes item actions from the adapter back to the view model. The fragment acts as
 * the adapter's FeedCallback, so item taps reach the show* and setVisibility methods here. Those
 * methods either dispatch routing actions or push values into the view model's publishers and Rx
 * chains. Location follows one rule: each permission check or fetch ends in either
 * viewModel.updateLocation or viewModel.publishNoLocation. The feed reloads on resume, on
 * pull-to-refresh, and whenever the feed screen comes back to the top of the back stack.
 */
package app.feed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.events.AnalyticsTracker
import app.catalog.MessageUtilsKt
import app.checkout3.SharedProductData
import app.common.util.LocationFetcher
import feed.answer.AnswerData
import app.mainpage.FeedFragmentFilter
import app.mainpage.MapToUnit
import app.mainpage.TopScreenBackStackHolder
import app.mvi.BaseMviFragment
import app.permission.Permission
import app.permission.PermissionsKt
import app.view.layout.ItemSpaceDecoration
import app.view.layout.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.AvatarView
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState
import io.reactivex.Completable
import io.reactivex.Scheduler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class FeedFragment : BaseMviFragment<FeedState>(R.layout.fragment_feed), FeedCallback {
    /**
     * Lazy because requireContext() only works once the fragment is attached. The package: URI
     * opens this app's details page in system settings, which the location dialog's positive
     * button starts.
     */
    val appSettingsIntent: Intent by lazy {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName))
    }

    /**
     * The fragment passes itself as the callback, so every item action lands in the FeedCallback
     * overrides below.
     */
    val feedAdapter: FeedAdapter by lazy { FeedAdapter(layoutInflater, this) }

    private val backgroundScheduler: Scheduler by inject(named("BACKGROUND_SCHEDULER"))

    private val topScreenSource: TopScreenBackStackHolder by inject()

    /**
     * The parametersOf block runs when the fetcher is first resolved, so requireActivity() is
     * called only then and needs an attached activity.
     */
    private val locationPermission: LocationFetcher by inject { parametersOf(requireActivity()) }
    private val screenTracker: AnalyticsTracker by inject()

    val viewModel by viewModel<FeedViewModel>()

    override fun getViewStates(): FeedViewModel = viewModel

    override fun bindSubscriptions(disposables: e0.b.z.a) {
        // Refresh the feed whenever it is back on top of the screen stack.
        disposables.b(topScreenSource.topScreenSource.topChanges
            .filter(FeedFragmentFilter.instance)
            .map(MapToUnit.instance)
            .subscribeOn(backgroundScheduler)
            .subscribe(
                {
                    // Runs for every top-of-stack change that gets past FeedFragmentFilter, in
                    // addition to the refresh in onResume.
                    viewModel.refresh()
                },
                l0.a.a::e
            ))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The spinner starts on before any data arrives and is turned off only by the
        // RecommendationItems branch of render.
        requireView().findViewById<SwipeRefreshLayout>(R.id.feed_swipe_to_refresh).isRefreshing = true

        with(requireView().findViewById<RecyclerViewWithScrollState>(R.id.feed_list)) {
            val feedLayoutManager = LinearLayoutManager(context)
            layoutManager = feedLayoutManager
            adapter = feedAdapter
            addItemDecoration(
                ItemSpaceDecoration(
                    spaceHeightPx = resources.getDimensionPixelSize(R.dimen.feed_item_space)
                )
            )

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only upward scrolls return early. A dy of 0, as sent after a layout pass,
                    // still runs the load check.
                    if (dy < 0) return

                    // Despite the name, this holds the adapter position of the last visible item,
                    // or -1 when none is visible.
                    val visibleItemCount: Int = feedLayoutManager.findLastVisibleItemPosition()

                    // Load the next page when only this many items are left below the visible ones.
                    val lastItemsBeforeEndOfFeed = 3
                    // Example: with 20 items this is true once position 17 or later is visible.
                    // With 0 items, -1 >= -3 is also true.
                    val shouldLoadMore = visibleItemCount >= feedAdapter.itemCount - lastItemsBeforeEndOfFeed
                    if (shouldLoadMore) {
                        // Nothing here stops repeated calls, so every scroll event past the
                        // threshold calls loadMore again.
                        viewModel.loadMore()
                    }
                }
            })
        }

        // Opening settings goes through the view model's routing rather than a direct navigation
        // call.
        requireView().findViewById<AvatarView>(R.id.avatar_button).setOnClickListener { viewModel.dispatchRoutingAction(OpenSettingsFunction.INSTANCE) }

        requireView().findViewById<SwipeRefreshLayout>(R.id.feed_swipe_to_refresh).apply {
            // The spinner this starts is cleared by the next RecommendationItems render.
            setOnRefreshListener(viewModel::refresh)
            setColorSchemeResources(R.color.purple_lighter_25)
        }
    }

    /**
     * Each state subtype touches only its own views, so one render changes one part of the screen.
     */
    override fun render(viewState: FeedState) {
        when (viewState) {
            is FeedState.Avatar -> {
                requireView().findViewById<AvatarView>(R.id.avatar_button).apply {
                    setAvatar(viewState.name, viewState.avatarUrl, null, null)
                }
            }

            is FeedState.RecommendationItems -> {
                viewState.feedItems.let { feedItems ->
                    requireView().findViewById<TextView>(R.id.feed_no_results).show(feedItems.items.isEmpty())
                    // The no-results text and the empty-state view share the same empty check, so
                    // they always show or hide together.
                    requireView().findViewById<View>(R.id.feed_empty_state).show(feedItems.items.isEmpty())
                    requireView().findViewById<SwipeRefreshLayout>(R.id.feed_swipe_to_refresh).isRefreshing = false
                    // The adapter gets the new list through submitList.
                    feedAdapter.submitList(feedItems.items)
                }
            }

            is FeedState.LocationDialog -> {
                // When shouldShow is false, this state does nothing.
                if (viewState.shouldShow) {
                    // If the permission is already held, the location is fetched at once.
                    // Otherwise the explanation dialog below is shown.
                    if (PermissionsKt.hasPermissionOrRequest(this, Permission.LocationPermission.INSTANCE, null, 2)) {
                        fetchAndPublishLocation()
                    } else {
                        MaterialAlertDialogBuilder(requireContext()).run {
                            setTitle(R.string.feed_location_dialog_title)
                            setMessage(R.string.feed_location_dialog_message)
                            // Opens the app settings page built by appSettingsIntent.
                            setPositiveButton(R.string.action_settings) { _, _ -> startActivity(appSettingsIntent) }
                            setNegativeButton(R.string.alert_dialog_cancel, null)
                            // Any dismissal, including pressing Settings, stores LOCATION_SHOWN so
                            // the dialog is not asked for again, and publishes no location. A grant
                            // made in system settings is picked up by the permission check in
                            // onResume when the user returns.
                            setOnDismissListener {
                                // The dialog is passed on to LocationDialogDismissListener.
                                LocationDialogDismissListener(this@FeedFragment).onDismiss(it)
                                viewModel.publishNoLocation()
                            }
                        }
                            .show()
                    }
                }
            }

            is FeedState.ShareProduct -> {
                // Builds the share intent from the shareId that came with the state.
                startActivity(MessageUtilsKt.createShareProductIntent(viewState.shareId, resources, false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so the screen is tracked once per fragment instance, not on every
        // resume.
        screenTracker.trackScreen(requireActivity(), this, "FeedFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // handle returns true when it took this result for the location permission. It then calls
        // fetchAndPublishLocation or publishNoLocation, and super is skipped.
        if (PermissionsKt.handle(
                Permission.LocationPermission.INSTANCE,
                requestCode,
                permissions,
                grantResults,
                ::fetchAndPublishLocation,
                viewModel::publishNoLocation
            )
        ) return

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a permission granted or revoked in system settings takes
        // effect when the user comes back.
        if (PermissionsKt.hasPermission(this, Permission.LocationPermission.INSTANCE)) {
            fetchAndPublishLocation()
        } else {
            viewModel.publishNoLocation()
        }

        // The refresh runs on every resume, whether or not a location was published.
        viewModel.refresh()
    }

    override fun showBanner(answerData: AnswerData) {
        // Banner display is left to the view model's routing.
        viewModel.dispatchRoutingAction(ShowBannerAction(answerData))
    }

    override fun showEmpty(intentId: String) {
        // The report goes out only if the user confirms. Cancel does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.report)
            .setMessage(R.string.feed_intent_report_dialog_message)
            .setPositiveButton(R.string.report) { _, _ -> viewModel.reportEmptyIntent(intentId) }
            .setNegativeButton(R.string.alert_dialog_cancel, null)
            .show()
    }

    override fun showError(productId: String) {
        // The item is removed from the UI state at once, before and regardless of the report
        // below.
        viewModel.intentStatePublisher.onNext(productId to ItemState.Action.RemoveAction.INSTANCE)

        viewModel.execute(
            viewModel.userMavenIdFlow.firstOrError().flatMapCompletable {
                if (it.isEmpty()) {
                    Completable.complete()
                } else {
                    viewModel.reportProductImageError(productId)
                }
            }
        )
    }

    override fun showMessage(productId: String, brandMavenId: String) {
        // Reads the brand once. If its mavenId is empty nothing loads; otherwise the brand feed is
        // loaded for this product.
        viewModel.execute(
            viewModel.businessSource.observeBusiness(brandMavenId)
                .firstOrError()
                .flatMapCompletable {
                    if (it.mavenId.isEmpty()) {
                        Completable.complete()
                    } else {
                        viewModel.loadBrandFeed(brandMavenId, productId)
                    }
                }
        )
    }

    override fun showLoading(url: String) {
        // The url goes to the view model as an OpenBrandAction.
        viewModel.dispatchRoutingAction(OpenBrandAction(url))
    }

    override fun showProduct(
        brandMavenId: String,
        productId: String,
        brandName: String,
        variantId: String?,
        variantTitle: String?,
        productTitle: String
    ) {
        // Only the ids form the share key; the titles and brand name go to the viewed event.
        val sharedProductData = SharedProductData(brandMavenId, productId, variantId)
        // The share id is published before the viewed event is sent. If loading the link fails,
        // neither happens.
        viewModel.execute(
            viewModel.getShareIdQueryUseCase.loadCampaignLink(sharedProductData)
                .firstOrError()
                .doOnSuccess { viewModel.shareProductPublisher.onNext(it) }
                .flatMapCompletable {
                    viewModel.publishProductViewed(
                        variantTitle,
                        productTitle,
                        brandMavenId,
                        brandName,
                        productId,
                        variantId
                    )
                }
        )
    }

    override fun showRetry(intentId: String) {
        // Same flow as showError, but it removes and reports an intent id.
        viewModel.intentStatePublisher.onNext(intentId to ItemState.Action.RemoveAction.INSTANCE)

        viewModel.execute(
            viewModel.userMavenIdFlow.firstOrError().flatMapCompletable {
                if (it.isEmpty()) {
                    Completable.complete()
                } else {
                    viewModel.reportIntentError(intentId)
                }
            }
        )
    }

    override fun setVisibility(id: String, visible: Boolean) {
        if (visible) {
            viewModel.intentIdsPublisher.apply {
                // Needs the publisher to already hold a value; a null value throws here. The id is
                // added when visible and removed otherwise.
                onNext(value!! + id)
            }
        } else {
            viewModel.intentIdsPublisher.apply {
                onNext(value!! - id)
            }
        }
    }

    /**
     * Reads the last known location. A success goes to updateLocation, and a failure is logged and
     * then falls back to publishNoLocation.
     */
    fun fetchAndPublishLocation() {
        locationPermission.requestLastLocation(
            viewModel::updateLocation,
            { throwable ->
                l0.a.a.d.k(throwable)
                viewModel.publishNoLocation()
            }
        )
    }
}
