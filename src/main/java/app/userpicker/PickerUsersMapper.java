/*
 * Resolves an array of picked ids against the contact list given at construction, producing a map
 * from id to contact whose order follows the ids. Each id is found by a linear scan of the
 * contacts, so the cost grows with ids times contacts.
 */
package app.userpicker;

import app.user.profile.Contact;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class PickerUsersMapper<T, R>
  implements Function
{
  public final List contacts;
  
  public PickerUsersMapper(List p1)
  {
    contacts = p1;
  }
  
  @Override
  public final Object apply(Object o)
  {
    String[] users = (String[]) o;
    Iterable contactList = contacts;
    int capacity = e0.a.a.a.b.N2(users.length);
    // The initial capacity is never below 16.
    HashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    // Every picked id must match a contact, otherwise this throws.
    nextUser:
    for (String id : users) {
      for (Contact contact : (Iterable<Contact>) contactList) {
        if (Objects.equals(contact.getMatrixId(), id)) {
          // A repeated id writes the same key again, so the map holds one entry per distinct id.
          result.put(id, contact);
          continue nextUser;
        }
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    return n.r.f.U(result);
  }
}
