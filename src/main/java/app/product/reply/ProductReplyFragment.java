/*
 * Screen for replying to a product. It shows a product card and a message input whose send button
 * appears only while there is text. Close, overlay and send clicks all go through
 * ProductReplyClickListener. Views are looked up through findViewCached and kept in viewCache
 * until the view is destroyed or released. During setup it publishes a location to the view model,
 * which the question-room path needs, and it shows the keyboard once a posted runnable runs.
 * render draws the card states that ProductReplyViewModel binds.
 */
package app.product.reply;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.util.LocationFetcher;
import app.mvi.BaseMviFragment;
import app.permission.PermissionsKt;
import app.permission.Permission;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.MessageInputView;
import com.evdedex.maven.android.view.ProductReplyCardView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductReplyFragment extends BaseMviFragment {

    /**
     * The LocationFetcher is resolved on first use under synchronization, with ActivityProvider
     * supplying parameters built from the hosting activity.
     */
    public final Lazy presenter = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED,
            new PresenterProvider(this, null, new ActivityProvider()));
    /**
     * Maps each view id to the View found for it; created on the first lookup and cleared, not
     * nulled, when views go away.
     */
    public HashMap viewCache;
    /**
     * Resolved on first access without locking, using ViewModelStoreProvider so the lookup uses
     * this fragment's own ViewModelStore.
     */
    public final Lazy viewModel = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null,
            new ViewModelStoreProvider(this), null));

    final class ActivityProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            return n.a.a.a.y0.m.o1.c.k0(ProductReplyFragment.this.requireActivity());
        }

        ActivityProvider() {
            super(0);
        }
    }

    // Shows the send button only while the input holds text.
    final class InputChangeListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            String text = (String) obj;
            Intrinsics.checkNotNullParameter(text, "it");
            MessageInputView replyInput = (MessageInputView) ProductReplyFragment.this
                    .findViewCached(ResourceIds.product_reply_input);
            boolean hasText = !n.z.l.i(text);
            // The send button is read through the input view's own cache, not the fragment's
            // viewCache.
            ImageView send = (ImageView) replyInput.findCachedView(ResourceIds.send);
            Intrinsics.checkNotNullExpressionValue(send, "send");
            ViewUtils.show(send, hasText);
            return Unit.INSTANCE;
        }

        InputChangeListener() {
            super(1);
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MessageInputView replyInput = (MessageInputView) findViewCached(ResourceIds.product_reply_input);
        ImageView openPicker = (ImageView) replyInput.findCachedView(ResourceIds.open_picker);
        Intrinsics.checkNotNullExpressionValue(openPicker, "open_picker");
        // The picker button is hidden, and no listener is set on it here.
        ViewUtils.hide(openPicker);

        EditText messageInput = (EditText) replyInput.findCachedView(ResourceIds.message_input);
        Intrinsics.checkNotNullExpressionValue(messageInput, "message_input");
        Context context = replyInput.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        // Only the start padding changes, to the message_input_view_input_padding_start dimension
        // in pixels; the other three values are the field's current ones.
        ViewUtils.setPaddingInPx(messageInput, resources
                .getDimensionPixelSize(R.dimen.message_input_view_input_padding_start), messageInput.getPaddingTop(),
                messageInput.getPaddingEnd(), messageInput.getPaddingBottom());

        ((ImageView) findViewCached(ResourceIds.product_reply_close))
                .setOnClickListener(
                        new ProductReplyClickListener(0, this));

        ((ConstraintLayout) findViewCached(ResourceIds.product_reply_overlay)).setOnClickListener(
                new ProductReplyClickListener(1, this));

        ((ImageView) findViewCached(ResourceIds.send)).setOnClickListener(
                new ProductReplyClickListener(2, this));

        // The same message_input id is read by the send listener, so the hint and keyboard apply
        // to the field whose text gets sent.
        EditText messageEdit = (EditText) findViewCached(ResourceIds.message_input);
        ViewUtils.addTextChangedListener(messageEdit, new InputChangeListener());
        messageEdit.setHint(R.string.product_reply_message_input_view_hint);
        // Showing the keyboard is posted to the field's queue instead of run now, so it happens
        // after this setup pass returns.
        messageEdit.post(new ShowKeyboardRunnable(messageEdit));
        // A location value is published on every path that completes: the fetched one via
        // PublishLocationFunction, null via ErrorHandler on failure, or null right away without
        // permission.
        if (PermissionsKt.hasPermission(this, Permission.LocationPermission.INSTANCE)) {
            LocationFetcher presenter = (LocationFetcher) this.presenter.getValue();
            PublishLocationFunction onLocation = new PublishLocationFunction(getViewStates());
            ErrorHandler onError = new ErrorHandler(this);
            presenter.requestLastLocation(onLocation, onError);
        } else {
            ProductReplyViewModel viewStates = getViewStates();
            viewStates.publishLocation(null);
        }
    }

    @Override
    public void render(Object obj) {
        // Only ProductReplyCard states are drawn; any other ProductReply state leaves the views
        // unchanged.
        ProductReply productReply = (ProductReply) obj;
        Intrinsics.checkNotNullParameter(productReply, "viewState");
        if (productReply instanceof ProductReply.ProductReplyCard) {
            ProductReplyCardView productCard =
                    (ProductReplyCardView) findViewCached(ResourceIds.product_reply_card);
            ProductReply.ProductReplyCard card =
                    (ProductReply.ProductReplyCard) productReply;
            productCard.bindProduct(card.title, card.subTitle, card.price, card.imageUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing on view destruction keeps View objects from the destroyed hierarchy out of
        // lookups after the view is recreated.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        // Same clearing as onDestroyView, without calling any superclass method.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with this id, caching the result of each findViewById. A missing id stores
     * null, and because a null entry fails the cache check, it is looked up again on the next
     * call. When the fragment has no view, null is returned and nothing is cached. For example,
     * after onDestroyView the first call for send finds an empty cache and searches the new view.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public ProductReplyViewModel getViewStates() {
        return (ProductReplyViewModel) viewModel.getValue();
    }

    public ProductReplyFragment() {
        super(R.layout.fragment_product_reply);
    }
}
