/*
 * Sets the keyboard type of the view's zip field from the typed country text. The text is
 * normalized and compared against CustomerAddressView.USA_NAMES. A match gives a numeric keyboard;
 * anything else gives a text keyboard with capital letters. It returns Unit, so it can be passed
 * wherever a text callback is expected.
 */
package app.checkout.yourinformation;

import android.text.InputType;
import android.widget.EditText;

import com.evdedex.maven.android.R;

import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ZipInputTypeSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final CustomerAddressView view;

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Removes dots and lower-cases the text, so "U.S.A." becomes "usa" before the exact
        // comparison with each USA_NAMES entry. Entries must already be in this form to match.
        String normalizedCountry = StringsKt.replace(text, ".", "", false).toLowerCase();
        Intrinsics.checkNotNullExpressionValue(normalizedCountry, "(this as java.lang.String).toLowerCase()");

        EditText editText = (EditText) view.findCachedView(R.id.your_information_zip);
        Intrinsics.checkNotNullExpressionValue(editText, "your_information_zip");
        List<String> US_NAMES = CustomerAddressView.USA_NAMES;
        boolean isUsaTyped = false;
        // If the list is empty the loop is skipped and isUsaTyped stays false, which gives the
        // text keyboard. Otherwise the scan stops at the first match.
        if (!(US_NAMES instanceof Collection) || !US_NAMES.isEmpty()) {
            Iterator<String> it = US_NAMES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(it.next(), normalizedCountry)) {
                    isUsaTyped = true;
                    break;
                }
            }
        }
        // Only a match gives the numeric keyboard. Any other country, including partial text such
        // as "us" when it is not a listed name, gives a text keyboard that capitalizes every
        // character.
        editText.setInputType(!isUsaTyped ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : InputType.TYPE_CLASS_NUMBER);
        return Unit.INSTANCE;
    }

    public ZipInputTypeSetter(CustomerAddressView view) {
        super(1);
        this.view = view;
    }
}
