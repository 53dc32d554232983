/*
 * Inflates one chat row and, on each bind, writes a ChatItem's image, title, verified mark, time,
 * unread count, last message and typing text into the row's views. The last-message text and icon
 * are written only for a MessageContent.Text preview. The tap handler is rebuilt per bind from the
 * item's id and room type.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.source.room.RoomType
import app.resources.ids.ResourceIds
import app.view.layout.show
import app.view.layout.showText
import com.evdedex.maven.android.R
import com.evdedex.maven.android.fragments.chats.LastMessageTextView
import com.evdedex.maven.android.view.RoomImageView

/**
 * One chat of the chats list: its image, title, last message (or who is typing), time and unread
 * count. A tap opens the chat.
 */
internal class ChatViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    private val onRoomClickListener: (String, RoomType) -> Unit
) : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_chat, parent, false)) {

    fun bind(item: ChatItem) {
        itemView.findViewById<RoomImageView>(ResourceIds.item_chat_avatar).showSmallImage(item.avatarUrl, item.roomImageType)
        itemView.findViewById<TextView>(ResourceIds.item_chat_title).text = item.title
        itemView.findViewById<ImageView>(ResourceIds.item_chat_verified).show(item.isVerified)
        itemView.findViewById<TextView>(ResourceIds.item_chat_timestamp).text = item.timestampText
        itemView.findViewById<TextView>(ResourceIds.item_chat_unread_count).showText(item.unreadCount)
        val lastMessage = itemView.findViewById<LastMessageTextView>(ResourceIds.item_chat_last_message)
        val message = item.lastMessageInfo
        if (message is MessageContent.Text) {
            // A null kind icon becomes 0, which sets no start drawable, so a row reused from a
            // message with an icon loses it.
            lastMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(message.icon ?: 0, 0, 0, 0)
            lastMessage.setLabeledText(message.text, message.statusIcon, message.senderName, 0)
        }
        // While someone types, that shows in place of the last message.
        itemView.findViewById<TextView>(ResourceIds.item_chat_typing_text).showText(item.typingText)
        // The last message shows only when typingText is null; any typing text, even an empty one,
        // hides it.
        lastMessage.show(item.typingText == null)
        // A new listener is set on each bind, so a tap reports the id and room type of the item
        // currently bound, not of an earlier one.
        itemView.setOnClickListener { onRoomClickListener(item.id, item.roomType) }
    }
}
