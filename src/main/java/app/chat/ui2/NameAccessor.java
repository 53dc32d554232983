/*
 * Property reference for a member's name. Get casts the receiver to Member and reads its name
 * field; one shared INSTANCE is exposed.
 */
package app.chat.ui2;

import app.user.profile.Contact.Member;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class NameAccessor extends PropertyReference1Impl {

  public static final KProperty1 INSTANCE = new NameAccessor();

  @Override
  public Object get(Object receiver) {
    return ((Member) receiver).name;
  }

  public NameAccessor() {
    super(Member.class, "name", "getName()Ljava/lang/String;", 0);
  }
}
