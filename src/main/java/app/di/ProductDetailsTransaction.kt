/*
 * Function object that opens product details when it is called with a FragmentTransaction. It
 * applies the fade animation, then adds a ProductDetailsFragment to the main container under the
 * tag "ProductDetailsFragment", with arguments built from ProductDetailsParams. It returns the
 * same transaction without committing it.
 */
package app.di

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.catalog.MessageUtilsKt
import app.productdetails.ProductDetailsFragment
import com.evdedex.maven.android.R

class ProductDetailsTransaction(
    private val params: ProductDetailsParams
) : (FragmentTransaction) -> FragmentTransaction {

    override fun invoke(transaction: FragmentTransaction): FragmentTransaction {
        MessageUtilsKt.applyFadeAnimation(transaction)
        return transaction
            .add(
                R.id.activity_main_container,
                ProductDetailsFragment().apply {
                    val initialProductData = params.initialProductData
                    val senderMavenId = params.senderMavenId
                    val matrixRoomId = params.matrixRoomId

                    arguments = Bundle().apply {
                        putString("PARAM_PRODUCT_ID", initialProductData.productId)
                        putString("PARAM_PRODUCT_TITLE", initialProductData.title)
                        putString("PARAM_PRODUCT_VARIANT_ID", initialProductData.productVariantId)
                        // putStringArrayList needs an ArrayList, so the images are copied into
                        // one.
                        putStringArrayList("PARAM_PRODUCT_IMAGES", ArrayList(initialProductData.images))
                        putString("PARAM_SENDER_MAVEN_ID", senderMavenId)
                        putString("PARAM_MATRIX_ROOM_ID", matrixRoomId)
                    }
                },
                "ProductDetailsFragment"
            )
    }
}
