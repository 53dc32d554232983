package e.b.a.a;

import java.util.List;

/**
 * Stand-in for the obfuscated name of the image picker's selection listener (the bottom-sheet
 * image picker library, not served here): the host fragment implements it, and the picker calls
 * o with the items the user picked.
 */
public interface i {
    void o(List<? extends e.b.a.l.a> items);
}
