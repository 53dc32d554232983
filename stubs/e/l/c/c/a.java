package e.l.c.c;

/**
 * Stand-in for the obfuscated name of the page indicator's Indicator model (com.romandanylyk
 * pageindicatorview, not served): the dot geometry app.catalog.MessageUtilsKt reads to place a
 * dot, with only the members it reads.
 */
public class a {
    /** Dot radius, px. */
    public int c;
    /** Gap between two dots, px. */
    public int d;
    /** Left padding, px. */
    public int e_4;
    /** Top padding, px. */
    public int f;
    /** Dot stroke width, px. */
    public int i;
    /** Number of dots. */
    public int s;

    public e.l.b.d.a animationType = e.l.b.d.a.NONE;
    public b orientation = b.HORIZONTAL;

    /** The animation type. */
    public e.l.b.d.a a() {
        return animationType;
    }

    /** The orientation. */
    public b b() {
        return orientation;
    }
}
