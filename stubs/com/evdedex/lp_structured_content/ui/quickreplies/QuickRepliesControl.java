package com.evdedex.lp_structured_content.ui.quickreplies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.structuredcontent.ui.builder.ContentListener;

/**
 * Stand-in for the messaging SDK's quick-replies control (renamed here; the SDK is not served):
 * the rows of reply buttons in a horizontal scroll view j; k is the listener its buttons report
 * to (none by default). A row's delegate b scrolls the button that gets accessibility focus
 * into view.
 */
public class QuickRepliesControl extends LinearLayout {
    public HorizontalScrollView j;
    public ContentListener k;

    public QuickRepliesControl(Context context) {
        super(context);
    }

    public QuickRepliesControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class b extends View.AccessibilityDelegate {
        public b(Object unused) {
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && j != null) {
                j.smoothScrollTo(Math.max(0, child.getLeft() - host.getPaddingLeft()), 0);
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
