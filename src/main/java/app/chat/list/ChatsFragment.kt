/*
 * Screen that lists chats and is driven by ChatsViewModel: render gets ChatListContent states,
 * which either update the list and its empty-state views or set the avatar. Search input, avatar
 * clicks and room clicks (through RoomOpenFunction) go back to the same presenter. initViews wires
 * the list, registers a data observer that scrolls to the top, and adds the listeners.
 * onDestroyView unregisters that observer.
 */
package app.chat.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.NavigationCallbacks
import app.mvi.BaseMviFragment
import app.resources.ids.ResourceIds
import androidx.core.view.isVisible
import app.view.layout.addTextChangedListener
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.AvatarView
import com.evdedex.maven.android.view.SearchView
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ChatsFragment : BaseMviFragment<ChatListContent>(R.layout.fragment_chats) {
    /**
     * Both delegates are lazy, so the presenter is created when this adapter is first used, even
     * though it is declared below.
     */
    private val adapter: ChatsAdapter by inject { parametersOf(layoutInflater, RoomOpenFunction(presenter)) }
    private val presenter: ChatsViewModel by viewModel()
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    override fun getViewStates(): ChatsViewModel = presenter

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerViewWithScrollState>(ResourceIds.chats_list).apply {
            this.layoutManager = layoutManager
            this.adapter = this@ChatsFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Every text change sends the current term to the presenter.
        view.findViewById<AppCompatEditText>(ResourceIds.search_input_text).addTextChangedListener { searchInput ->
            presenter.updateSearchTerm(searchInput)
        }

        // Keep the list scrolled to the top when items arrive at its start.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }

            // A move also counts, so a chat that moves from position 5 to 0 brings the list back
            // to the top.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (toPosition == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }
        // The reference is kept so onDestroyView can unregister this observer, which holds the
        // layoutManager of a view that will be destroyed.
        scrollToTopObserver = observer
        adapter.registerAdapterDataObserver(observer)

        // A click on the avatar sends a routing action that opens settings.
        view.findViewById<AvatarView>(ResourceIds.avatar_button).setOnClickListener { presenter.dispatchRoutingAction(OpenSettingsAction.instance as (NavigationCallbacks) -> Unit) }
    }

    override fun onDestroyView() {
        // This must run before the view goes away, since the adapter lives on in the fragment and
        // could keep calling the old observer.
        scrollToTopObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
    }

    override fun render(viewState: ChatListContent) = when (viewState) {
        is ChatListContent.Chats -> {
            // NO_RESULTS shows only the search message and IMAGE shows only the empty image; any
            // other value hides both.
            requireView().findViewById<TextView>(ResourceIds.chats_search_no_results).isVisible =
                viewState.emptyState == EmptyState.NO_RESULTS
            requireView().findViewById<View>(ResourceIds.empty_state).isVisible =
                viewState.emptyState == EmptyState.IMAGE
            adapter.submitList(viewState.items)
        }
        is ChatListContent.Avatar -> requireView().findViewById<AvatarView>(ResourceIds.avatar_button).setAvatar(viewState.name, viewState.avatarUrl, null, null)
    }

    /**
     * Returns true to consume the back press when it closes an open search; otherwise returns
     * false so the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        val searchView = requireView().findViewById<SearchView>(ResourceIds.search_view)
        return if (searchView.isOpen) {
            searchView.closeSearch()
            true
        } else {
            false
        }
    }
}
