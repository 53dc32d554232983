/*
 * Array adapter for dialog rows that each show a text, a start-side icon and an optional text
 * color, all looked up by row position in parallel lists. The constructor's defaultsMask decides
 * whether the colors list is kept. getView reuses the ArrayAdapter row and then restyles its
 * item_dialog_text TextView.
 */
package app.room.info2;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogItemAdapter extends ArrayAdapter<String> {
    public final int defaultColor;
    public final List<Integer> drawables;
    public final List<String> texts;
    public final List<Integer> colors;

    /**
     * Bit 0x10 of defaultsMask drops list3: RoomInfoFragment passes 16, and 16 & 0x10 = 16, so
     * colors becomes null whatever list3 holds.
     */
    public DialogItemAdapter(Context context, int i, List<String> list, List<Integer> list2, List<Integer> list3, int defaultsMask) {
        super(context, i, list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "texts");
        Intrinsics.checkNotNullParameter(list2, "drawables");
        int colorsDefaulted = defaultsMask & 0x10;
        this.texts = list;
        this.drawables = list2;
        this.colors = colorsDefaulted != 0 ? null : list3;
        // Resolved once here and used for any null entry in colors.
        this.defaultColor = context.getResources().getColor(R.color.black_lighter, null);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view2 = super.getView(i, view, viewGroup);
        Intrinsics.checkNotNullExpressionValue(view2, "super.getView(position, convertView, parent)");
        TextView textView = (TextView) view2.findViewById(ResourceIds.item_dialog_text);
        Intrinsics.checkNotNullExpressionValue(textView, "textView");
        // drawables, and colors when kept, need at least as many entries as texts, or get throws
        // IndexOutOfBoundsException for the last rows.
        textView.setText(this.texts.get(i));
        List<Integer> colors = this.colors;
        // When colors is null, the text color stays as the layout sets it; when it is kept, a null
        // entry falls back to defaultColor.
        if (colors != null) {
            Integer color = colors.get(i);
            if (color != null) {
                textView.setTextColor(color.intValue());
            } else {
                textView.setTextColor(this.defaultColor);
            }
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.drawables.get(i).intValue(), 0, 0, 0);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the padding is 12dp converted to pixels and
        // truncated by the cast; at density 2.0 that is 24 pixels.
        textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, 12.0F, resources.getDisplayMetrics()));
        return view2;
    }
}
