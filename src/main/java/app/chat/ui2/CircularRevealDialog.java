/*
 * A dialog that shows picker items in a three-column grid and opens and closes with a circular
 * reveal around an anchor view. The constructor resolves its defaulted arguments from a bitmask,
 * stores three lazy values (reveal centre x, centre y and radius) and sets up the window.
 * ShowListener grows the reveal when the dialog shows, and dismiss() shrinks it, each turning the
 * anchor 45 degrees in opposite directions. Each lazy keeps the value from its first read, so the
 * centre and radius measured then are reused on close.
 */
package app.chat.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class CircularRevealDialog extends Dialog {
    public final View contentView;
    public final View forView;
    public final Lazy startX$delegate;
    public final Lazy startY$delegate;
    public final Lazy radius$delegate;
    public final List<PickerItem> items;
    public final int yOffset;

    public CircularRevealDialog(Context context, View contentView, View forView, List<PickerItem> items, int yOffset, boolean fromBottom, int height, int defaultsMask) {
        super(context);
        // Kotlin default arguments: a set bit in the mask selects the default value
        int offset = (defaultsMask & 16) != 0 ? 0 : yOffset;
        // Example: a mask of 48 has bits 16 and 32 set, so the offset becomes 0 and the reveal
        // starts from the bottom, whatever arguments were passed.
        boolean revealFromBottom = (defaultsMask & 32) != 0 ? true : fromBottom;
        // Bit 64 replaces the given height with -2.
        int windowHeight = (defaultsMask & 64) != 0 ? -2 : height;
        this.contentView = contentView;
        this.forView = forView;
        this.items = items;
        this.yOffset = offset;
        // Each lazy runs its provider once, on first read, so the reveal centre and radius stay
        // fixed even if the content view later changes size.
        this.startX$delegate = LazyKt.lazy(new CenterXProvider(this));
        this.startY$delegate = LazyKt.lazy(new DialogHeightProvider(this, revealFromBottom));
        this.radius$delegate = LazyKt.lazy(new DialogDiagonalProvider(this));
        setContentView(contentView);
        Window window = getWindow();
        // A colour of 0 is fully transparent, so only the revealed circle of content can be seen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(131072, 131072);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = windowHeight;
        // The window is lifted by the resolved offset, not the raw yOffset argument.
        attributes.y = offset;
        attributes.gravity = 8388691;
        // Nothing behind the dialog is dimmed.
        attributes.dimAmount = 0.0f;
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ResourceIds.picker_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter receives the items and a callback bound to this dialog.
        recyclerView.setAdapter(new PickerAdapter(items, new DismissFunctionReference(this)));
        setOnShowListener(new ShowListener(this));
    }

    @Override
    public void dismiss() {
        // Turns the anchor back by the 45 degrees that ShowListener added.
        this.forView.animate().rotationBy(-45.0f).start();
        // The reverse of the opening reveal: the radius runs from the content diagonal down to 0
        // around the same cached centre.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(this.contentView, ((Number) this.startX$delegate.getValue()).intValue(), ((Number) this.startY$delegate.getValue()).intValue(), ((Number) this.radius$delegate.getValue()).floatValue(), 0.0f);
        createCircularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The real dismissal waits for the animation to end; calling it earlier would
                // remove the window before the circle has shrunk.
                CircularRevealDialog.super.dismiss();
            }
        });
        createCircularReveal.start();
    }
}
