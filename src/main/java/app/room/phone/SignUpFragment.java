/*
 * Sign-up screen where the user confirms a phone number for a country. The ISO code and starting
 * number come from the arguments through SignUpArgumentProvider delegates; the view model is built
 * with a parsed form of the two, and the analytics tracker is read in onCreate. initViews wires
 * the Next button and country field to SignUpClickListener, the phone field to
 * PhoneNumberTextWatcher, and the terms text to EulaClickableSpan. The view model answers with
 * ContinueState and ColorState values, which render applies. Views are looked up through
 * findCachedView, whose cache is emptied when the view is released or destroyed.
 */
package app.room.phone;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics.events.AnalyticsTracker;
import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.PrefixedEditText;

import java.util.HashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import n.z.q;

public final class SignUpFragment extends BaseMviFragment {
    public final n.f analyticsLazy$delegate;
    public final n.f isoArg$delegate;
    public final n.f phoneNumberArg$delegate;
    /**
     * Maps view ids to views that were already looked up. It is created on first lookup and
     * emptied in releaseViews and onDestroyView, because the cached views belong to one view
     * hierarchy.
     */
    public HashMap viewCache;
    public final n.f viewModelLazy$delegate;

    public final class ParsedNumberProvider extends n.u.c.k implements n.u.b.a {
        public ParsedNumberProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Combines the phone number argument with the ISO code; ViewModelCreator passes the
            // result as parameters when it creates the view model.
            return n.a.a.a.y0.m.o1.c.k0((String) SignUpFragment.this.phoneNumberArg$delegate.getValue(), SignUpFragment.this.getIso());
        }
    }

    public SignUpFragment() {
        super(R.layout.fragment_sign_up);
        // Id 1 selects the phone number argument and id 0 selects the ISO code in
        // SignUpArgumentProvider.
        n.u.b.a phoneNumberArgProvider = new SignUpArgumentProvider(1, this);
        this.phoneNumberArg$delegate = e0.a.a.a.b.A2(phoneNumberArgProvider);
        n.u.b.a isoArgProvider = new SignUpArgumentProvider(0, this);
        this.isoArg$delegate = e0.a.a.a.b.A2(isoArgProvider);
        this.analyticsLazy$delegate = e0.a.a.a.b.z2(n.g.SYNCHRONIZED, new AnalyticsLazyProvider(this, null, null));
        ParsedNumberProvider parsedNumberProvider = new ParsedNumberProvider();
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // The view model creator is given the fragment's own store through ViewModelStoreProvider
        // and the parsed-number parameters.
        this.viewModelLazy$delegate = e0.a.a.a.b.z2(n.g.NONE, new ViewModelCreator(this, null, storeProvider, parsedNumberProvider));
    }

    /**
     * Reading this throws if the SIGN_UP_ISO argument is missing, through the checks in
     * SignUpArgumentProvider.
     */
    public final String getIso() {
        return (String) this.isoArg$delegate.getValue();
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((Button) findCachedView(ResourceIds.signup_nextButton)).setOnClickListener(new SignUpClickListener(0, this));
        ((EditText) findCachedView(ResourceIds.signup_country_name)).setOnClickListener(new SignUpClickListener(1, this));
        ((EditText) findCachedView(ResourceIds.signup_country_name)).setText(new Locale("", getIso()).getDisplayName());
        EditText edittext2 = (PrefixedEditText) findCachedView(ResourceIds.signup_phoneNumber);
        String iso = getIso();
        Intrinsics.checkNotNullExpressionValue(iso, "iso");
        // The watcher is given the ISO code as its region, so typed digits are formatted for the
        // same country named in the country field.
        edittext2.addTextChangedListener(new PhoneNumberTextWatcher(this, iso, iso));
        ((PrefixedEditText) findCachedView(ResourceIds.signup_phoneNumber)).setText(PhoneNumberUtils.formatNumber((String) this.phoneNumberArg$delegate.getValue(), getIso()));
        ((PrefixedEditText) findCachedView(ResourceIds.signup_phoneNumber)).setPrefix("+" + e.j.f.a.d.c().b(getIso()));
        EditText edittext = (PrefixedEditText) findCachedView(ResourceIds.signup_phoneNumber);
        Intrinsics.checkNotNullExpressionValue(edittext, "signup_phoneNumber");
        String iso2 = getIso();
        Intrinsics.checkNotNullExpressionValue(iso2, "iso");
        Resources resources = getResources();
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        // Locale.US.getCountry() is "US", so only the ISO code "US" gets the US-specific hint and
        // every other country gets the common hint.
        edittext.setHint(resources.getString(Intrinsics.areEqual(iso2, locale.getCountry()) ? R.string.sign_up_phone_number_us_hint : R.string.sign_up_phone_number_common_hint));
        TextView textview = (TextView) findCachedView(ResourceIds.sign_up_eula);
        Intrinsics.checkNotNullExpressionValue(textview, "sign_up_eula");
        // LinkMovementMethod is needed for taps on the terms ClickableSpan to reach its onClick.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textview2 = (TextView) findCachedView(ResourceIds.sign_up_eula);
        Intrinsics.checkNotNullExpressionValue(textview2, "sign_up_eula");
        SpannableString spannablestring = new SpannableString(getResources().getString(R.string.sign_up_eula));
        int termsStartPoint = q.v(spannablestring, "Terms", 0, false, 6);
        // All three spans run from termsStartPoint to the end of the text; flag 17 is
        // SPAN_INCLUSIVE_EXCLUSIVE, and StyleSpan(1) makes the span bold.
        spannablestring.setSpan(new EulaClickableSpan(this), termsStartPoint, spannablestring.length(), 17);
        spannablestring.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.colorPrimary)), termsStartPoint, spannablestring.length(), 17);
        spannablestring.setSpan(new StyleSpan(1), termsStartPoint, spannablestring.length(), 17);
        textview2.setText(spannablestring);
        TextView textview3 = (TextView) findCachedView(ResourceIds.sign_up_eula);
        Intrinsics.checkNotNullExpressionValue(textview3, "sign_up_eula");
        // A highlight color of 0 is transparent, so tapping the terms shows no selection
        // highlight.
        textview3.setHighlightColor(0);
    }

    @Override
    public void releaseViews() {
        HashMap map = this.viewCache;
        if (map == null) {
            return;
        }
        map.clear();
    }

    @Override
    public void render(Object phoneInputState) {
        PhoneInputState phoneInputState2 = (PhoneInputState) phoneInputState;
        Intrinsics.checkNotNullParameter(phoneInputState2, "viewState");
        // Only ContinueState and ColorState are handled; any other PhoneInputState throws
        // NoWhenBranchMatchedException.
        if (phoneInputState2 instanceof PhoneInputState.ContinueState) {
            Button button = (Button) findCachedView(ResourceIds.signup_nextButton);
            Intrinsics.checkNotNullExpressionValue(button, "signup_nextButton");
            button.setEnabled(((PhoneInputState.ContinueState) phoneInputState2).isEnabled);
            return;
        } else if (phoneInputState2 instanceof PhoneInputState.ColorState) {
            // The color resource is resolved against the context, wrapped in a ColorStateList, and
            // handed to a0 together with the phone field.
            a0.h.m.m.a0((PrefixedEditText) findCachedView(ResourceIds.signup_phoneNumber), ColorStateList.valueOf(requireContext().getColor(((PhoneInputState.ColorState) phoneInputState2).color)));
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public SignUpViewModel getViewStates() {
        // Reading the delegate yields the view model obtained through ViewModelCreator.
        return (SignUpViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the analytics delegate and reports this screen under the name "SignUpFragment".
        AnalyticsTracker analytics = (AnalyticsTracker) this.analyticsLazy$delegate.getValue();
        analytics.trackScreen(requireActivity(), this, "SignUpFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map == null) {
            return;
        }
        map.clear();
    }

    /**
     * Returns the cached view for the id when one is present; otherwise it looks the id up in the
     * current view and caches the result. With no view yet it returns null and caches nothing. A
     * lookup that finds nothing is stored as null, but because get then returns null, the id is
     * looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
