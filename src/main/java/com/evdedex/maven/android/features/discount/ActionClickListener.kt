package com.evdedex.maven.android.features.discount

import android.view.View

/**
 * Click listener of the action slot while it shows the delete icon iconRes: runs the delete action.
 */
class ActionClickListener(val iconRes: Int, private val onDeleteActionClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onDeleteActionClick()
    }
}
