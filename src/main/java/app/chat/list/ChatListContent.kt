package app.chat.list

/** The states of the chats tab: the list of chats, and the current user's avatar. */
sealed class ChatListContent {

    /** The chats to show; emptyState says which empty view shows when there are none. */
    data class Chats(@JvmField val items: List<ChatItem>, @JvmField val emptyState: EmptyState?) : ChatListContent()

    data class Avatar(@JvmField val name: String, @JvmField val avatarUrl: String?) : ChatListContent()
}
