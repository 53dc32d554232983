/*
 * Function object that turns a picked Uri into an OpenUriAction dispatched on the view model.
 */
package app.chat.actions

import android.net.Uri
import app.di.NavigationCallbacks

class AvatarUpdateReference(val viewModel: ProfileViewModel) : (Uri) -> Unit {
    override fun invoke(p1: Uri) {
        viewModel.dispatchRoutingAction(OpenUriAction(p1) as (NavigationCallbacks) -> Unit)
    }
}
