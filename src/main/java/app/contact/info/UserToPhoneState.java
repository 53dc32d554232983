/*
 * An RxJava mapper that formats a MavenContact's phone with PhoneNumberUtils.formatNumber, passing
 * null for both remaining arguments. The resulting string is then wrapped in a PhoneNumber state
 * by the view model.
 */
package app.contact.info;

import android.telephony.PhoneNumberUtils;

import app.user.profile.Contact.PhoneContact.MavenContact;

import io.reactivex.functions.Function;

public final class UserToPhoneState<T, R> implements Function {
  public static final UserToPhoneState INSTANCE = new UserToPhoneState<>();

  @Override
  public Object apply(Object obj) {
    MavenContact mavenContact = (MavenContact) obj;
    return PhoneNumberUtils.formatNumber(mavenContact.phone, null, null);
  }
}
