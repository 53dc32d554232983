/*
 * Runs a contact picker screen with a vertical list of contacts and a horizontal strip of users
 * already picked. Both adapters send taps back to the view model as method references. Search
 * text, the floating button and the back key also go to the view model, which sends back
 * PickerState values that render handles one subtype at a time. Both render and the contacts
 * permission path end in updateEmptyState, which picks which empty or denied message is shown. The
 * permission is checked in initViews, and its result comes back through
 * onRequestPermissionsResult.
 */
package app.userpicker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.SearchView
import app.resources.ids.ResourceIds
import app.mvi.BaseMviFragment
import app.message.source.room.RoomType
import app.view.layout.addTextChangedListener
import app.view.layout.hide
import app.view.layout.show
import app.permission.Permission
import app.permission.PermissionsKt
import app.common.util.Item
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserPickerFragment : BaseMviFragment<PickerState>(R.layout.fragment_user_picker) {

    // Room id, users already in the room and room type come from the fragment arguments
    val viewModel: ContactPickerViewModel by viewModel {
        // The values are passed by position, so this order must match the view model's parameters.
        // A missing user array becomes an empty array, and a missing room type becomes null.
        parametersOf(
            requireArguments().getString("ROOM_ID_KEY"),
            requireArguments().getStringArray("USER_PICKER_USERS_IN_ROOM_KEY") ?: arrayOf<String>(),
            requireArguments().getSerializable("USER_PICKER_TYPE_KEY") as RoomType?
        )
    }

    override fun getViewStates() = viewModel

    /**
     * Koin's inject is lazy, so each adapter is first built when initViews touches it. Taps on
     * contact rows go to togglePickedUser, and invite taps go to inviteContact.
     */
    private val contactsAdapter: ContactListAdapter by inject {
        parametersOf(
            layoutInflater,
            viewModel::togglePickedUser,
            viewModel::inviteContact
        )
    }
    /**
     * Removing a chip from the picked strip calls removePickedUser, so the view model owns the
     * list of picked users.
     */
    private val pickedUsersAdapter: UserPickerAdapter by inject {
        parametersOf(
            layoutInflater,
            viewModel::removePickedUser
        )
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // Without the contacts permission, the denied message shows at once. A later grant goes
        // through onRequestPermissionsResult to refreshContacts.
        if (!PermissionsKt.hasPermissionOrRequest(this, Permission.ContactsPermission.INSTANCE, null, 2)) {
            viewModel.showContactsDenied()
        }
        requireView().findViewById<RecyclerView>(ResourceIds.usersList).apply {
            layoutManager = LinearLayoutManager(this@UserPickerFragment.context)
            requireView().findViewById<RecyclerView>(ResourceIds.usersList).adapter =
                contactsAdapter
        }

        requireView().findViewById<RecyclerView>(ResourceIds.user_picker_picked_users).apply {
            // The picked users scroll sideways as a strip above the main list.
            layoutManager = LinearLayoutManager(this@UserPickerFragment.context, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(ResourceIds.user_picker_picked_users).adapter =
                pickedUsersAdapter
        }
        (requireView().findViewById<RecyclerView>(ResourceIds.usersList).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Each edit pushes the new term to the view model, which filters the contacts and emits a
        // fresh UsersState.
        requireView().findViewById<AppCompatEditText>(ResourceIds.search_input_text).addTextChangedListener(viewModel::updateSearchTerm)
        requireView().findViewById<FloatingActionButton>(ResourceIds.user_picker_fab).setOnClickListener {
            viewModel.inviteUsers()
        }
        requireView().findViewById<Button>(ResourceIds.user_contacts_message_invite_button).setOnClickListener {
            val resources = resources
            // Offers a plain-text share chooser with an invite subject and body, for people who
            // have no contacts to pick.
            startActivity(Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share_with_friends_and_family_chooser_email_subject))
                    putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.invite_contact_body))
                },
                resources.getString(R.string.share_with_friends_and_family_chooser_title)))
        }
    }

    override fun render(viewState: PickerState) {
        when (viewState) {
            is PickerState.UsersState -> {
                contactsAdapter.submitList(viewState.users)
                // The search term is read from the live input field rather than from the state, so
                // the empty-state choice follows what is typed now.
                val searchTerm = requireView().findViewById<AppCompatEditText>(ResourceIds.search_input_text).text
                updateEmptyState(
                    when {
                        // With the term "ab" and no users, the result is NO_RESULTS. With an empty
                        // term and no users, it is NO_CONTACTS if the permission is held, else
                        // PERMISSION_DENIED. Any non-empty list gives null, which hides both
                        // messages.
                        !searchTerm.isNullOrEmpty() && viewState.users.isEmpty() -> EmptyState.NO_RESULTS
                        searchTerm.isNullOrEmpty() && viewState.users.isEmpty() -> if (PermissionsKt.hasPermission(this, Permission.ContactsPermission.INSTANCE)) EmptyState.NO_CONTACTS else EmptyState.PERMISSION_DENIED
                        else -> null
                    }
                )
            }
            is PickerState.PickedUsersState -> {
                pickedUsersAdapter.submitList(viewState.pickedUsers as List<Item>)
            }
            is PickerState.VisibilityState -> {
                // One flag shows or hides the picked strip and the button together.
                requireView().findViewById<RecyclerView>(ResourceIds.user_picker_picked_users).show(viewState.show)
                requireView().findViewById<FloatingActionButton>(ResourceIds.user_picker_fab).show(viewState.show)
            }
            is PickerState.DeniedTextState -> {
                // A false flag changes nothing here, so whatever empty state is already shown
                // stays.
                if (viewState.isVisible) {
                    updateEmptyState(EmptyState.PERMISSION_DENIED)
                }
            }
        }
    }

    /**
     * NO_CONTACTS and PERMISSION_DENIED share one message container and differ only in text and in
     * whether the invite button shows. NO_RESULTS swaps that container for the search message, and
     * null hides both.
     */
    private fun updateEmptyState(emptyState: EmptyState?) {
        when (emptyState) {
            EmptyState.NO_CONTACTS -> {
                requireView().findViewById<TextView>(ResourceIds.user_picker_search_no_results).hide()
                requireView().findViewById<TextView>(ResourceIds.user_contacts_message_text).setText(R.string.add_participants_no_contacts_message)
                requireView().findViewById<Button>(ResourceIds.user_contacts_message_invite_button).show()
                requireView().findViewById<View>(ResourceIds.add_participants_contacts_message_container).show()
            }
            EmptyState.PERMISSION_DENIED -> {
                requireView().findViewById<TextView>(ResourceIds.user_picker_search_no_results).hide()
                requireView().findViewById<TextView>(ResourceIds.user_contacts_message_text).setText(R.string.add_participants_contacts_permission_denied)
                requireView().findViewById<Button>(ResourceIds.user_contacts_message_invite_button).hide()
                requireView().findViewById<View>(ResourceIds.add_participants_contacts_message_container).show()
            }
            EmptyState.NO_RESULTS -> {
                requireView().findViewById<View>(ResourceIds.add_participants_contacts_message_container).hide()
                requireView().findViewById<TextView>(ResourceIds.user_picker_search_no_results).show()
            }
            else -> {
                requireView().findViewById<View>(ResourceIds.add_participants_contacts_message_container).hide()
                requireView().findViewById<TextView>(ResourceIds.user_picker_search_no_results).hide()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // An open search is closed first; otherwise the picker itself is closed
        val consumed = requireView().findViewById<SearchView>(ResourceIds.search_view).let { searchView ->
            if (searchView.isOpen) {
                searchView.closeSearch()
                true
            } else {
                false
            }
        }
        if (!consumed) {
            viewModel.dispatchRoutingAction(UserPickerNavigation.CLOSE)
        }
        // Returns true on every path, so the back press never reaches the default handling.
        // Closing is left to the routing action.
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When handle returns true, it has already called either refreshContacts or
        // showContactsDenied, so the result is not passed on to super.
        if (PermissionsKt.handle(
                Permission.ContactsPermission.INSTANCE,
                requestCode,
                permissions,
                grantResults,
                viewModel::refreshContacts,
                viewModel::showContactsDenied
        )) {
            return
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
