package i0.b.b.j;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Stand-in for the obfuscated name of org.koin.core.parameter.DefinitionParameters (koin-core
 * 2.2.3): a real DefinitionParameters (the class is open) over the same values, handing each member
 * the code calls on to it.
 */
public class a extends DefinitionParameters {
    /** values */
    public final List<Object> a_5;

    public a(List<?> values) {
        super(values);
        this.a_5 = getValues();
    }

    /** The given real parameters seen as the shim type; they share one list of values. */
    public static a of(DefinitionParameters parameters) {
        if (parameters == null || parameters instanceof a) {
            return (a) parameters;
        }
        return new a(parameters.getValues());
    }

    /** elementAt */
    public <T> T a(int index, KClass<?> clazz) {
        return elementAt(index, clazz);
    }

    /** get */
    public <T> T b(int index) {
        return get(index);
    }
}
