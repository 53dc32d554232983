package n.a.a.a.y0.b;

/**
 * Stand-in for the obfuscated name of an internal type of kotlin-reflect's descriptor model (which
 * is not on the class path). The code only casts to it (unnamed.TypeSupplier), so it is a bare type.
 */
public interface h0_2 {
}
