/*
 * Lists three answer sources as plain constants with no fields or behavior.
 */
package app.checkout3;

public enum AnswerSource {

    ConsumerAnswer, BrandRecommendation,

    ThirdParty;

    AnswerSource() {
    }
}
