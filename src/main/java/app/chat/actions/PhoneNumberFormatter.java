/*
 * Maps each current user to a display form of its phone number using Android's
 * PhoneNumberUtils.formatNumber, with no E.164 number and no default country passed.
 */
package app.chat.actions;

import android.telephony.PhoneNumberUtils;

import app.user.profile.Contact.CurrentUser;

import io.reactivex.functions.Function;

public final class PhoneNumberFormatter<T, R> implements Function {

  public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter<>();

  @Override
  public final Object apply(final Object o) {
    final CurrentUser it = (CurrentUser) o;
    return PhoneNumberUtils.formatNumber(it.phone, null, null);
  }
}
