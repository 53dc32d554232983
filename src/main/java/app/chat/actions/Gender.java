/*
 * The four gender answers a profile can hold, one of them being no answer.
 */
package app.chat.actions;

public enum Gender {
  FEMALE,
  MALE,
  OTHER,
  NO_ANSWER
}
