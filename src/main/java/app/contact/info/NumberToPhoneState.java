/*
 * A constructor reference to PhoneNumber: invoking it with an already formatted number string
 * returns a new PhoneNumber state. The view model uses it as the last step of its phone mapping.
 */
package app.contact.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NumberToPhoneState extends FunctionReferenceImpl implements Function1 {
  public static final NumberToPhoneState INSTANCE = new NumberToPhoneState();

  public NumberToPhoneState() {
    super(1, ContactInfoViewState.PhoneNumber.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    return new ContactInfoViewState.PhoneNumber(str);
  }
}
