/*
 * Handles clicks in a smartie card's popup menu; only the report item acts, passing the bound
 * smartie body to showReportDialog.
 */
package app.chat.ui2;

import android.view.MenuItem;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuListener implements a0.b.q.o0.b {
    public final app.chat.ui2.IntentCardViewHolder holder;

    public ReportMenuListener(app.chat.ui2.IntentCardViewHolder intentCardViewHolder) {
        this.holder = intentCardViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        if (menuItem.getItemId() == R.id.item_chat_intent_menu_report) {
            IntentCardViewHolder holder = this.holder;
            holder.roomListener.showReportDialog((IntentBody.Smartie) IntentCardViewHolder.access$getItem$p(holder).body);
        }
        // Every click returns true, including items other than report, so each click counts as
        // handled.
        return true;
    }
}
