/*
 * Displays a room image or a placeholder icon, styled by an action type and a size. showImage
 * picks a background drawable from the type and size. It then either starts an image load with an
 * ImageUpdateAction bound to this view, type and size, and hides the icon, or shows the matching
 * placeholder icon and clears the image. getPlaceholderResource holds the type-by-size table of
 * icons.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.ids.ResourceIds
import app.catalog.MessageUtilsKt
import app.view.layout.ActionType
import app.view.layout.ImageSize
import app.view.layout.ImageUpdateAction
import app.view.layout.hide
import app.view.layout.show as toggleVisibility

import com.evdedex.maven.android.R

class RoomImageView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_room_image, this, true)

        findViewById<ImageView>(ResourceIds.intent_image).apply {
            clipToOutline = true
        }
    }

    /**
     * Resource id 0 leaves the ImageView with no drawable instead of loading a resource.
     */
    fun clearImage() {
        findViewById<ImageView>(ResourceIds.intent_image).setImageResource(0)
    }

    fun showImage(imageUrl: String?, type: ActionType, size: ImageSize) {
        // Both lookup tables are exhaustive when expressions without an else branch, so adding a
        // constant to either type stops compilation until every table has a row. For example,
        // BUSINESS with LARGE selects business_image_bg_large.
        val imageBackgroundId = when (type) {
            ActionType.INTENT -> when (size) {
                ImageSize.SMALL -> R.drawable.intent_image_bg_small
                ImageSize.MEDIUM -> R.drawable.intent_image_bg
                ImageSize.LARGE -> R.drawable.intent_image_bg_large
            }
            ActionType.BUSINESS -> when (size) {
                ImageSize.SMALL -> R.drawable.business_image_bg_small
                ImageSize.MEDIUM -> R.drawable.business_image_bg
                ImageSize.LARGE -> R.drawable.business_image_bg_large
            }
            ActionType.DEFAULT -> when (size) {
                ImageSize.SMALL -> R.drawable.default_image_bg_small
                ImageSize.MEDIUM -> R.drawable.default_image_bg
                ImageSize.LARGE -> R.drawable.default_image_bg_large
            }
        }
        findViewById<ImageView>(ResourceIds.intent_image).apply {
            setBackgroundResource(imageBackgroundId)
        }
        // The background is set before the branch, so both the loading image and the placeholder
        // icon sit on the same type- and size-specific background.
        if (imageUrl != null) {
            findViewById<ImageView>(ResourceIds.intent_image).apply {
                MessageUtilsKt.`loadCenterCropImage$default`(this, imageUrl, null, ImageUpdateAction(this@RoomImageView, type, size), null, 10)
            }
            findViewById<ImageView>(ResourceIds.intent_icon).hide()
        } else {
            // The icon is shown before the image is cleared, and the final toggleVisibility call
            // below then runs on the emptied image view as well.
            showIcon(getPlaceholderResource(type, size))
            clearImage()
        }
        findViewById<ImageView>(ResourceIds.intent_image).toggleVisibility()
    }

    fun showIcon(@DrawableRes iconResource: Int, @DrawableRes backgroundResource: Int? = null) {
        // A non-null backgroundResource is applied to this whole container, not to the icon; null
        // keeps the current background.
        backgroundResource?.let { setBackgroundResource(it) }
        findViewById<ImageView>(ResourceIds.intent_icon).apply {
            setImageResource(iconResource)
        }
        findViewById<ImageView>(ResourceIds.intent_icon).toggleVisibility()
    }

    fun showSmallImage(imageUrl: String?, type: ActionType) {
        showImage(imageUrl, type, ImageSize.SMALL)
    }

    @DrawableRes
    fun getPlaceholderResource(type: ActionType, size: ImageSize): Int =
        when (type) {
            ActionType.INTENT -> when (size) {
                ImageSize.SMALL -> R.drawable.ic_intent_image_small
                ImageSize.MEDIUM -> R.drawable.ic_intent_image
                ImageSize.LARGE -> R.drawable.ic_intent_image_large
            }
            ActionType.BUSINESS -> when (size) {
                ImageSize.SMALL -> R.drawable.ic_business_image_small
                ImageSize.MEDIUM -> R.drawable.ic_business_image
                ImageSize.LARGE -> R.drawable.ic_business_image_large
            }
            ActionType.DEFAULT -> when (size) {
                ImageSize.SMALL -> R.drawable.ic_default_image_small
                ImageSize.MEDIUM -> R.drawable.ic_default_image
                ImageSize.LARGE -> R.drawable.ic_default_image_large
            }
        }

    companion object {
        @JvmStatic
        fun RoomImageView.resolvePlaceholder(type: ActionType, size: ImageSize): Int = getPlaceholderResource(type, size)
    }
}
