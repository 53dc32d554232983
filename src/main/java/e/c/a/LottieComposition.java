/*
 * Holds one parsed animation: its bounds, frame range and rate, layers kept both as a list and by
 * id, precompositions, image and font assets, characters and markers. The data fields are public
 * and filled in from outside; the methods here only read them, except addWarning, which logs and
 * records a message. Durations are derived from startFrame, endFrame and frameRate, and lookups
 * return null when nothing matches.
 */
package e.c.a;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import e.c.a.x.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public SparseArrayCompat<FontCharacter> characters;
    public LongSparseArray<Layer> layersById;
    public List<Layer> layers;
    public Map<String, List<Layer>> precomps;
    public Map<String, LottieImageAsset> images;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * Being a set, a repeated warning is stored once, though addWarning still logs it on each
     * call.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public int dependencyCount = 0;
    public boolean performanceTrackingEnabled;

    public void addWarning(String text) {
        com.airbnb.lottie.utils.Logger.warning(text);
        this.warnings.add(text);
    }

    public float getDurationFrames() {
        return this.endFrame - this.startFrame;
    }

    /**
     * Returns the first marker in list order whose name equals markerName ignoring case, so a
     * marker named "Intro\r" matches "intro"; returns null when none matches.
     */
    public Marker findMarker(String markerName) {
        int i = 0;
        this.markers.size();
        while (i < this.markers.size()) {
            Marker marker = this.markers.get(i);
            String str = marker.name;
            boolean equalsIgnoreCase = str.equalsIgnoreCase(markerName);
            if (!equalsIgnoreCase) {
                // Also match names that carry a trailing carriage return.
                if (marker.name.endsWith("\r")) {
                    String str2 = marker.name;
                    equalsIgnoreCase = str2.substring(0, str2.length() - 1).equalsIgnoreCase(markerName);
                } else {
                    equalsIgnoreCase = false;
                }
            }
            if (!equalsIgnoreCase) {
                i++;
            } else {
                return marker;
            }
        }
        return null;
    }

    public Layer layerModelForId(long id) {
        // An id with no layer gives null rather than an exception.
        return this.layersById.get(id, null);
    }

    public float getDuration() {
        // Frames divided by the frame rate give seconds, and times 1000 gives milliseconds,
        // truncated by the long cast: 100 frames at 30 fps gives 3333.33, returned as 3333.0.
        return (float) ((long) ((getDurationFrames() / this.frameRate) * 1000.0f));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");
        for (Layer layer : this.layers) {
            // Each layer formats itself with a tab prefix, so the layers appear indented under the
            // header line.
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
