/*
 * Binds one contact row: a check mark over a background when the row is selected, otherwise the
 * avatar, plus the name, divider, invite label and phone. The click listener is set once in init
 * and reads the user that bind last stored. A MavenContact goes to onUserClickListener with a P2P
 * room type, a LocalContact goes to onLocalContactClickListener, and any other contact type does
 * nothing. Recycling clears the avatar before the view is reused.
 */
package app.userpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.AvatarView
import app.resources.ids.ResourceIds
import app.message.source.room.RoomType
import app.user.profile.Contact
import app.view.layout.BaseViewHolder
import app.view.layout.hide
import app.view.layout.show

class UserViewHolder(layoutInflater: LayoutInflater,
                     parent: ViewGroup,
                     onUserClickListener: (user: Contact, roomType: RoomType) -> Unit,
                     onLocalContactClickListener: (user: Contact.PhoneContact.LocalContact) -> Unit
) : BaseViewHolder<ContactItem.User>(layoutInflater, parent, R.layout.item_user) {
    /**
     * Set in bind. A click before the first bind would throw UninitializedPropertyAccessException.
     */
    private lateinit var user: Contact
    private val avatarView: AvatarView = itemView.findViewById(ResourceIds.item_user_avatar)
    private val titleView: TextView = itemView.findViewById(ResourceIds.item_user_title)
    private val dividerView: View = itemView.findViewById(ResourceIds.item_user_divider)
    private val inviteView: TextView = itemView.findViewById(ResourceIds.item_user_invite)
    private val phoneView: TextView = itemView.findViewById(ResourceIds.item_user_phone)

    init {
        itemView.setOnClickListener {
            (user as? Contact.PhoneContact.MavenContact)?.let {
                onUserClickListener(user, RoomType.P2P)
            } ?: (user as? Contact.PhoneContact.LocalContact)?.let { user ->
                onLocalContactClickListener(user)
            }
        }
    }

    override fun recycle() {
        // Stops a reused row from briefly showing the previous contact's avatar.
        avatarView.clear()
    }

    override fun bind(item: ContactItem.User) {
        user = item.user
        // The selected look is drawn by hand on the avatar's child views, with the icon shown and
        // the image and initials hidden. The unselected look is left to setAvatar.
        if (item.selected) {
            avatarView.setBackgroundResource(R.drawable.user_picker_bg_x)
            avatarView.findViewById<ImageView>(ResourceIds.avatar_icon).setImageResource(R.drawable.ic_check)
            avatarView.findViewById<ImageView>(ResourceIds.avatar_icon).show()
            avatarView.findViewById<ImageView>(ResourceIds.avatar_image).hide()
            avatarView.findViewById<TextView>(ResourceIds.avatar_initials).hide()
        } else {
            avatarView.setAvatar(item.name, item.avatarUrl, null, null)
        }
        titleView.text = item.name
        dividerView.show(item.showDivider)
        inviteView.show(item.showInvite)
        // The phone line shows only for rows that show an invite and have a number. With
        // showInvite true and phone "", it stays hidden.
        phoneView.show(item.showInvite && item.phone.isNotEmpty())
        phoneView.text = item.phone
        // Rows whose item is not enabled stop taking clicks, so the init listener does not fire
        // for them.
        itemView.isClickable = item.isEnabled
    }
}
