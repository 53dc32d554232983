package e.c.a.x;

/**
 * Stand-in for the obfuscated name of com.airbnb.lottie.model.Marker (Lottie): the real marker,
 * with its name readable as the field the code reads.
 */
public class Marker extends com.airbnb.lottie.model.Marker {
    public final String name;

    public Marker(String name, float startFrame, float durationFrames) {
        super(name, startFrame, durationFrames);
        this.name = name;
    }
}
