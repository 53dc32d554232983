/*
 * Unchecked exception with a fixed message saying the promotion does not apply to the products.
 */
package com.evdedex.maven.android.features.purchase.checkout

class PromotionNotApplicableException : RuntimeException("Promotion not applicable to products!")
