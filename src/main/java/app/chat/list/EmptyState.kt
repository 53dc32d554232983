package app.chat.list

/** Why the chats list is empty: no chat matches the search, or there are no chats yet. */
enum class EmptyState {
    NO_RESULTS,
    IMAGE
}
