/*
 * The editable text fields of the profile that dialogs save or clear.
 */
package app.chat.actions;

public enum ProfileField {
  NAME,
  EMAIL,
  ZIPCODE
}
