/*
 * Adapter that shows chat rows: it creates a ChatViewHolder for each row and passes it the click
 * callback, which gets a room id and a RoomType.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.message.source.room.RoomType
import app.view.layout.RecyclerAdapterBase

internal class ChatsAdapter(
    val layoutInflater: LayoutInflater,
    val onRoomClickListener: (String, RoomType) -> Unit
) : RecyclerAdapterBase<ChatViewHolder>() {

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Each item in the submitted list must be a ChatItem, or this cast throws.
        holder.bind(getItem(position) as ChatItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ChatViewHolder(layoutInflater, parent, onRoomClickListener)
    }
}
