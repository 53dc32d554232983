package e.l.c.c;

/**
 * Stand-in for the obfuscated name of the page indicator's Orientation (com.romandanylyk
 * pageindicatorview, not served): the two ways the dots can be laid out.
 */
public enum b {
    HORIZONTAL,
    VERTICAL
}
