package app.card;

import com.evdedex.maven.android.R;

import kotlin.text.Regex;

/**
 * Card brands told apart by the leading digits of the number. Callers take the first constant, in
 * declaration order, whose detectRegex matches the whole number, and UNKNOWN when none does (its
 * regex matches only the empty number). drawable is the brand's icon; groupSize is how many digits
 * the number field shows per group when it is not being edited.
 */
public enum CardType {
    VISA(new Regex("4[0-9]*"), R.drawable.ic_card_visa, 4),
    MASTERCARD(new Regex("(5[1-5]|2[2-7])[0-9]*"), R.drawable.ic_card_mastercard, 4),
    AMERICAN_EXPRESS(new Regex("3[47][0-9]*"), R.drawable.ic_card_amex, 5),
    DISCOVER(new Regex("6(011|5)[0-9]*"), R.drawable.ic_card_discover, 4),
    UNKNOWN(new Regex(""), R.drawable.ic_card_unknown, 4);

    private final Regex detectRegex;
    private final Integer drawable;
    private final int groupSize;

    CardType(Regex detectRegex, int drawable, int groupSize) {
        this.detectRegex = detectRegex;
        this.drawable = drawable;
        this.groupSize = groupSize;
    }

    public final Regex getDetectRegex() {
        return detectRegex;
    }

    public final Integer getDrawable() {
        return drawable;
    }

    public final int getGroupSize() {
        return groupSize;
    }
}
