package app.contact.info;

import app.user.profile.Contact;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to Contact.name, used to read the display name from the loaded contact.
 */
public final class ContactNameGetter extends PropertyReference1Impl {
  public static final KProperty1 NAME_GETTER = new ContactNameGetter();

  public ContactNameGetter() {
    super(Contact.class, "name", "getName()Ljava/lang/String;", 0);
  }

  @Override
  public Object get(Object obj) {
    return ((Contact) obj).getName();
  }
}
