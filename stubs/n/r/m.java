package n.r;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;

/**
 * Stand-in for the obfuscated name of kotlin.collections.EmptyList (Kotlin stdlib). The real object
 * is final, so this wraps it as a List and hands each read on to it; f is the instance.
 */
public final class m extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final m f = new m();

    private m() {
    }

    @Override
    public Object get(int index) {
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }

    @Override
    public String toString() {
        return EmptyList.INSTANCE.toString();
    }
}
