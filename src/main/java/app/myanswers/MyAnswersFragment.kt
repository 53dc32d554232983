/*
 * Shows the user's answers as a paged list driven by a view model created from the fragment's
 * thank-you argument. initViews starts the refresh spinner and wires the list, pull-to-refresh,
 * back button and end-of-list paging to view model calls. render takes AnswerState.AnswerItems,
 * stops the spinner, toggles the empty-state text and submits the items to the adapter. Adapter
 * callbacks through MyAnswersListener become view model actions.
 */
package app.myanswers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvi.BaseMviFragment
import app.view.layout.ItemSpaceDecoration
import app.view.layout.show
import com.evdedex.maven.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyAnswersFragment : BaseMviFragment<AnswerState>(R.layout.fragment_my_answers),
    MyAnswersListener {

    private val adapterLazy by lazy { MyAnswersAdapter(layoutInflater, this) }
    /**
     * Missing key reads as false; the same flag feeds the view model and decides whether back is
     * consumed.
     */
    private val thankYouLazy by lazy { requireArguments().getBoolean("THANK_YOU_KEY", false) }
    /**
     * requireArguments throws if the fragment has no arguments, so the first access to the view
     * model needs them set.
     */
    private val viewModelLazy: MyAnswersViewModel by viewModel { parametersOf(thankYouLazy) }

    private val adapter get() = adapterLazy

    /**
     * These getters call findViewById on every access and throw via requireView before the view
     * exists or after it is destroyed.
     */
    private val my_answers_swipe_to_refresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.my_answers_swipe_to_refresh)
    private val my_answers_list get() = requireView().findViewById<RecyclerView>(R.id.my_answers_list)
    private val my_answers_back get() = requireView().findViewById<View>(R.id.my_answers_back)
    private val my_answers_empty_state get() = requireView().findViewById<TextView>(R.id.my_answers_empty_state)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        my_answers_swipe_to_refresh.apply {
            // The spinner stays on from the start until the first AnswerItems render turns it off.
            isRefreshing = true
        }
        my_answers_list.apply {
            val layoutMan = LinearLayoutManager(context)
            layoutManager = layoutMan
            adapter = this@MyAnswersFragment.adapter
            addItemDecoration(ItemSpaceDecoration(resources.getDimensionPixelSize(R.dimen.feed_item_space)))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(EndOfListScrollListener(layoutMan))
        }

        // A pull gesture calls refresh; the spinner is only cleared when render receives the next
        // item list.
        my_answers_swipe_to_refresh.setOnRefreshListener(getViewStates()::refresh)
        my_answers_swipe_to_refresh.setColorSchemeResources(R.color.purple_lighter_25)

        my_answers_back.setOnClickListener {
            getViewStates().createBackAction()
        }
    }

    override fun render(viewState: AnswerState) {
        when (viewState) {
            is AnswerState.AnswerItems -> {
                val answerItems = viewState.answerItems
                // The empty-state text depends only on whether the submitted list is empty.
                my_answers_empty_state.show(answerItems.isEmpty())
                my_answers_swipe_to_refresh.apply {
                    isRefreshing = false
                }
                adapter.submitList(answerItems)
            }
        }
    }

    override fun onUrlClicked(url: String) {
        getViewStates().createUrlClickAction(url)
    }

    override fun onBodyExpandChanged(id: String, isExpanded: Boolean) {
        // The expand flag picks between two view model calls keyed by the item id.
        if (isExpanded) getViewStates().expandIntentText(id)
        else getViewStates().collapseIntentText(id)
    }

    override fun onRoomClicked(roomId: String) {
        getViewStates().dispatchRoutingAction(OpenIntentAction(roomId))
    }

    override fun onAnswerExpandChanged(id: String, isExpanded: Boolean) {
        if (isExpanded) getViewStates().expandAnswerText(id)
        else getViewStates().collapseAnswerText(id)
    }

    override fun onBackPressed(): Boolean =
        if (thankYouLazy) {
            getViewStates().createBackAction()
            true
        } else false

    override fun getViewStates(): MyAnswersViewModel = viewModelLazy

    private inner class EndOfListScrollListener(private val layoutManager: LinearLayoutManager)
        : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int) {

            // Scrolls up and purely horizontal scrolls still pass, but dy below zero returns
            // early.
            if (dy < 0) {
                return
            }

            // request the next page when the list is scrolled close to its end
            if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 3) {
                // With 20 items, last visible position 17 meets 20 - 3 and requests a page; this
                // repeats on every downward scroll event inside that zone.
                getViewStates().nextPageAction()
            }
        }
    }
}
