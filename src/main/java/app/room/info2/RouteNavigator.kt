/*
 * Opens the user picker for a room, passing its id and all its members' matrix ids as an array.
 */
package app.room.info2

import app.di.NavigationCallbacks
import app.message.source.room.Room

internal class RouteNavigator(private val model: Room) : (NavigationCallbacks) -> Unit {
    override fun invoke(router: NavigationCallbacks) {
        router.showUserPicker(
            model.id,
            model.members.map { it.matrixId }.toTypedArray()
        )
    }
}
