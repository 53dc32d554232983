/*
 * Immutable value describing one picker entry: a title string resource, a drawable resource and
 * the callback to run. equals, hashCode and toString cover all three.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItem {
    public final int drawableRes;
    public final n.u.b.a<Unit> onClickListener;
    public final int titleRes;

    /**
     * Order is title, then drawable; only the callback is null-checked.
     */
    public PickerItem(int i, int i2, n.u.b.a<Unit> aVar) {
        Intrinsics.checkNotNullParameter(aVar, "onClickListener");
        this.titleRes = i;
        this.drawableRes = i2;
        this.onClickListener = aVar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickerItem) {
                PickerItem pickerItem = (PickerItem) obj;
                // The callbacks are compared with areEqual, so two items with the same ids but
                // distinct callback objects are equal only if the callback's own equals says so.
                if (this.titleRes == pickerItem.titleRes && this.drawableRes == pickerItem.drawableRes && Intrinsics.areEqual(this.onClickListener, pickerItem.onClickListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = ((this.titleRes * 31) + this.drawableRes) * 31;
        n.u.b.a<Unit> aVar = this.onClickListener;
        // Example: title 1 and drawable 2 give ((1*31)+2)*31 = 1023, plus the callback's hash.
        return i + (aVar != null ? aVar.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PickerItem(titleRes=");
        sb.append(this.titleRes);
        sb.append(", drawableRes=");
        sb.append(this.drawableRes);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(")");
        return sb.toString();
    }
}
