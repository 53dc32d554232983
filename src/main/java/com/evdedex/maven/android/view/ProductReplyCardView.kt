/*
 * Shows a product card inflated from its own layout, with a title, subtitle, price and optional
 * image. bindProduct writes each text through showText and starts a centre-cropped image load only
 * when a URL is given.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.ids.ResourceIds
import app.catalog.MessageUtilsKt
import app.view.layout.showText

import com.evdedex.maven.android.R

class ProductReplyCardView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_reply_card, this, true)

        findViewById<ImageView>(ResourceIds.product_reply_card_image).apply {
            // Clipping to the outline makes the image take the shape of its background.
            clipToOutline = true
        }
    }

    fun bindProduct(title: String, subTitle: String, price: String, imageUrl: String?) {
        findViewById<TextView>(ResourceIds.product_reply_card_title).showText(title)
        findViewById<TextView>(ResourceIds.product_reply_card_subtitle).showText(subTitle)
        findViewById<TextView>(ResourceIds.product_reply_card_price).showText(price)
        // With a null URL the image view is not touched, so any image loaded by an earlier bind
        // stays in place.
        if (imageUrl != null) {
            findViewById<ImageView>(ResourceIds.product_reply_card_image).apply {
                MessageUtilsKt.`loadCenterCropImage$default`(this, imageUrl, null, null, null, 14)
            }
        }
    }
}
