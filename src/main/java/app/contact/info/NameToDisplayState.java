/*
 * A constructor reference to DisplayName: invoking it with a name string returns a new DisplayName
 * state. The view model maps each contact name through it.
 */
package app.contact.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NameToDisplayState extends FunctionReferenceImpl implements Function1 {
  public static final NameToDisplayState INSTANCE = new NameToDisplayState();

  public NameToDisplayState() {
    super(1, ContactInfoViewState.DisplayName.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    return new ContactInfoViewState.DisplayName(str);
  }
}
