/*
 * A closed set of view states for the contact info screen, one subtype per widget: display name
 * text, an avatar made of a name and an image URL, and a formatted phone number. Each subtype is
 * an immutable value holder whose equality, hash and text form come only from its fields. A null
 * field equals another null and hashes as 0. ContactInfoFragment.render branches on the subtype
 * and throws for any other, so a new subtype also needs a branch there.
 */
package app.contact.info;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactInfoViewState {

  public static final class DisplayName extends ContactInfoViewState {
    public final String text;

    public DisplayName(String text) {
      super(null);
      this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof DisplayName)) {
        return false;
      }
      return Intrinsics.areEqual(this.text, ((DisplayName) obj).text);
    }

    @Override
    public int hashCode() {
      String str = this.text;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("DisplayName(text=");
      sb.append(this.text);
      sb.append(")");
      return sb.toString();
    }
  }

  public static final class ImageAvatar extends ContactInfoViewState {
    public final String avatarUrl;
    public final String name;

    public ImageAvatar(String name, String avatarUrl) {
      super(null);
      this.name = name;
      this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ImageAvatar)) {
        return false;
      }
      ImageAvatar imageAvatar = (ImageAvatar) obj;
      // Both fields must match, so the same name with a different URL gives an unequal state.
      return Intrinsics.areEqual(this.name, imageAvatar.name) && Intrinsics.areEqual(this.avatarUrl, imageAvatar.avatarUrl);
    }

    @Override
    public int hashCode() {
      String str = this.name;
      int i = 0;
      // The hash is the name hash times 31, plus the URL hash, with a null field counting as 0.
      // For example, a name hash of 2 and a URL hash of 5 give 2*31+5 = 67.
      int hashCode = (str != null ? str.hashCode() : 0) * 31;
      String url = this.avatarUrl;
      if (url != null) {
        i = url.hashCode();
      }
      return hashCode + i;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("ImageAvatar(name=");
      sb.append(this.name);
      sb.append(", avatarUrl=");
      sb.append(this.avatarUrl);
      sb.append(")");
      return sb.toString();
    }
  }

  public static final class PhoneNumber extends ContactInfoViewState {
    public final String formattedNumber;

    public PhoneNumber(String formattedNumber) {
      super(null);
      this.formattedNumber = formattedNumber;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof PhoneNumber)) {
        return false;
      }
      return Intrinsics.areEqual(this.formattedNumber, ((PhoneNumber) obj).formattedNumber);
    }

    @Override
    public int hashCode() {
      String str = this.formattedNumber;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("PhoneNumber(formattedNumber=");
      sb.append(this.formattedNumber);
      sb.append(")");
      return sb.toString();
    }
  }

  public ContactInfoViewState() {
  }

  /**
   * The marker is unused. Subclass constructors pass null so they reach the no-argument
   * constructor.
   */
  public ContactInfoViewState(DefaultConstructorMarker marker) {
    this();
  }
}
