/*
 * Clickable span for the sign-up terms text. A tap reads the EULA URL from resources and
 * dispatches a PhoneNumberSetter carrying that URL through the fragment's view model.
 */
package app.room.phone;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evdedex.maven.android.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EulaClickableSpan extends ClickableSpan {
    public final SignUpFragment signUpFragment;

    public EulaClickableSpan(SignUpFragment signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        SignUpViewModel viewModel = this.signUpFragment.getViewStates();
        String string = this.signUpFragment.getResources().getString(R.string.sign_up_eula_url);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.sign_up_eula_url)");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(string, "url");
        viewModel.dispatchRoutingAction(new PhoneNumberSetter(string));
    }

    /**
     * Overridden without calling super, so the span leaves the text paint untouched and adds no
     * default link color or underline. SignUpFragment styles that text with its own color and bold
     * spans.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }
}
