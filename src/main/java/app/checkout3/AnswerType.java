package app.checkout3;

import e.j.e.t.b;

/**
 * Here the annotation strings match the constant names exactly, unlike the other enums in this
 * package.
 */
public enum AnswerType {
  @b("PRODUCT_QUESTION") PRODUCT_QUESTION,
  @b("PURCHASED_PRODUCT") PURCHASED_PRODUCT;
}
