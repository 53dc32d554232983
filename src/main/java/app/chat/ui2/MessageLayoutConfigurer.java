/*
 * Layout-params callback that anchors a view's bottom to the bottom of the message's message_bg
 * container rather than to the top of another view. It also clears the gone top margin.
 */
package app.chat.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.activities.room.MessageConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLayoutConfigurer extends n.u.c.k implements n.u.b.l<ConstraintLayout.LayoutParams, Unit> {
    public final MessageConstraintLayout $messageLayout;

    public MessageLayoutConfigurer(MessageConstraintLayout messageConstraintLayout) {
        super(1);
        this.$messageLayout = messageConstraintLayout;
    }

    @Override
    public Unit invoke(ConstraintLayout.LayoutParams aVar) {
        Intrinsics.checkNotNullParameter(aVar, "$receiver");
        // -1 is ConstraintLayout's unset value; it clears any bottom-to-top link before the
        // bottom-to-bottom one is set.
        aVar.bottomToTop = -1;
        // message_bg is looked up on every call; if it is missing, the check below throws.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.$messageLayout.findViewById(ResourceIds.message_bg);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "message_bg");
        aVar.bottomToBottom = constraintLayout.getId();
        // goneTopMargin applies only while the top target is gone; 0 removes that spacing.
        aVar.goneTopMargin = 0;
        return Unit.INSTANCE;
    }
}
