package e.l.b.d;

/**
 * Stand-in for the obfuscated name of the page indicator's AnimationType (com.romandanylyk
 * pageindicatorview, not served): DROP, the one type whose dots need extra room, and NONE.
 */
public enum a {
    NONE,
    DROP
}
