/*
 * Inflates the message input layout directly into this ConstraintLayout and has callers find its
 * children through findCachedView; it keeps no state of its own.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdedex.maven.android.R

class MessageInputView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message_input, this, true)
    }

    fun findCachedView(id: Int): View? = findViewById(id)
}
