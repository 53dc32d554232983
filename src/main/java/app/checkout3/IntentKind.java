package app.checkout3;

import e.j.e.t.b;

/**
 * Annotation strings differ from the constant names, and renaming a constant leaves them
 * unchanged.
 */
public enum IntentKind {
  @b("IntentSearch") INTENT_SEARCH,
  @b("ProductQuestion") PRODUCT_QUESTION;
}
