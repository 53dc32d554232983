/*
 * Supplies the stateless transaction that adds a ProductReplyFragment, without arguments, to the
 * main container with a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.product.reply.ProductReplyFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductReplyTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * A single shared instance, used by showProductReply.
     */
    public static final ProductReplyTransaction INSTANCE = new ProductReplyTransaction();

    public ProductReplyTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // This tag is the first of the three names closeProductFlow passes to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new ProductReplyFragment(), "ProductReplyFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ProductReplyFragment.TAG)");
        return add;
    }
}
