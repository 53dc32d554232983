/*
 * Turns a color string into an Android color int, or null when that can't be done. Strings
 * starting with '#' go straight to Color.parseColor. Any other string is lowercased and looked up
 * in NAMED_COLORS, a static map of CSS color names to hex strings, and the hex value found there
 * is then parsed. Parse errors are logged and end as null instead of propagating, so callers only
 * need a null check.
 */
package app.color;

import android.graphics.Color;
import android.text.TextUtils;

import app.logging2.Logger;

import java.util.HashMap;

/**
 * CSS Colors
 */
public class ColorParser {

   /**
    * Keys are lowercase names without spaces, and values are six-digit "#rrggbb" strings.
    * Alternate spellings such as "gray" and "grey" map to the same value. The lookup is an exact
    * match after lowercasing, with no trimming, so " red" is not found. Because the map is public
    * and mutable, entries added at runtime are seen by parseColor too.
    */
   public static final HashMap<String, String> NAMED_COLORS = new HashMap<>();
   static {
       NAMED_COLORS.put("aliceblue", "#f0f8ff");
       NAMED_COLORS.put("antiquewhite", "#faebd7");
       NAMED_COLORS.put("aqua", "#00ffff");
       NAMED_COLORS.put("aquamarine", "#7fffd4");
       NAMED_COLORS.put("azure", "#f0ffff");
       NAMED_COLORS.put("beige", "#f5f5dc");
       NAMED_COLORS.put("bisque", "#ffe4c4");
       NAMED_COLORS.put("black", "#000000");
       NAMED_COLORS.put("blanchedalmond", "#ffebcd");
       NAMED_COLORS.put("blue", "#0000ff");
       NAMED_COLORS.put("blueviolet", "#8a2be2");
       NAMED_COLORS.put("brown", "#a52a2a");
       NAMED_COLORS.put("burlywood", "#deb887");
       NAMED_COLORS.put("cadetblue", "#5f9ea0");
       NAMED_COLORS.put("chartreuse", "#7fff00");
       NAMED_COLORS.put("chocolate", "#d2691e");
       NAMED_COLORS.put("coral", "#ff7f50");
       NAMED_COLORS.put("cornflowerblue", "#6495ed");
       NAMED_COLORS.put("cornsilk", "#fff8dc");
       NAMED_COLORS.put("crimson", "#dc143c");
       NAMED_COLORS.put("cyan", "#00ffff");
       NAMED_COLORS.put("darkblue", "#00008b");
       NAMED_COLORS.put("darkcyan", "#008b8b");
       NAMED_COLORS.put("darkgoldenrod", "#b8860b");
       NAMED_COLORS.put("darkgray", "#a9a9a9");
       NAMED_COLORS.put("darkgrey", "#a9a9a9");
       NAMED_COLORS.put("darkgreen", "#006400");
       NAMED_COLORS.put("darkkhaki", "#bdb76b");
       NAMED_COLORS.put("darkmagenta", "#8b008b");
       NAMED_COLORS.put("darkolivegreen", "#556b2f");
       NAMED_COLORS.put("darkorange", "#ff8c00");
       NAMED_COLORS.put("darkorchid", "#9932cc");
       NAMED_COLORS.put("darkred", "#8b0000");
       NAMED_COLORS.put("darksalmon", "#e9967a");
       NAMED_COLORS.put("darkseagreen", "#8fbc8f");
       NAMED_COLORS.put("darkslateblue", "#483d8b");
       NAMED_COLORS.put("darkslategray", "#2f4f4f");
       NAMED_COLORS.put("darkslategrey", "#2f4f4f");
       NAMED_COLORS.put("darkturquoise", "#00ced1");
       NAMED_COLORS.put("darkviolet", "#9400d3");
       NAMED_COLORS.put("deeppink", "#ff1493");
       NAMED_COLORS.put("deepskyblue", "#00bfff");
       NAMED_COLORS.put("dimgray", "#696969");
       NAMED_COLORS.put("dimgrey", "#696969");
       NAMED_COLORS.put("dodgerblue", "#1e90ff");
       NAMED_COLORS.put("firebrick", "#b22222");
       NAMED_COLORS.put("floralwhite", "#fffaf0");
       NAMED_COLORS.put("forestgreen", "#228b22");
       NAMED_COLORS.put("fuchsia", "#ff00ff");
       NAMED_COLORS.put("gainsboro", "#dcdcdc");
       NAMED_COLORS.put("ghostwhite", "#f8f8ff");
       NAMED_COLORS.put("gold", "#ffd700");
       NAMED_COLORS.put("goldenrod", "#daa520");
       NAMED_COLORS.put("gray", "#808080");
       NAMED_COLORS.put("grey", "#808080");
       NAMED_COLORS.put("green", "#008000");
       NAMED_COLORS.put("greenyellow", "#adff2f");
       NAMED_COLORS.put("honeydew", "#f0fff0");
       NAMED_COLORS.put("hotpink", "#ff69b4");
       NAMED_COLORS.put("indianred", "#cd5c5c");
       NAMED_COLORS.put("indigo", "#4b0082");
       NAMED_COLORS.put("ivory", "#fffff0");
       NAMED_COLORS.put("khaki", "#f0e68c");
       NAMED_COLORS.put("lavender", "#e6e6fa");
       NAMED_COLORS.put("lavenderblush", "#fff0f5");
       NAMED_COLORS.put("lawngreen", "#7cfc00");
       NAMED_COLORS.put("lemonchiffon", "#fffacd");
       NAMED_COLORS.put("lightblue", "#add8e6");
       NAMED_COLORS.put("lightcoral", "#f08080");
       NAMED_COLORS.put("lightcyan", "#e0ffff");
       NAMED_COLORS.put("lightgoldenrodyellow", "#fafad2");
       NAMED_COLORS.put("lightgray", "#d3d3d3");
       NAMED_COLORS.put("lightgrey", "#d3d3d3");
       NAMED_COLORS.put("lightgreen", "#90ee90");
       NAMED_COLORS.put("lightpink", "#ffb6c1");
       NAMED_COLORS.put("lightsalmon", "#ffa07a");
       NAMED_COLORS.put("lightseagreen", "#20b2aa");
       NAMED_COLORS.put("lightskyblue", "#87cefa");
       NAMED_COLORS.put("lightslategray", "#778899");
       NAMED_COLORS.put("lightslategrey", "#778899");
       NAMED_COLORS.put("lightsteelblue", "#b0c4de");
       NAMED_COLORS.put("lightyellow", "#ffffe0");
       NAMED_COLORS.put("lime", "#00ff00");
       NAMED_COLORS.put("limegreen", "#32cd32");
       NAMED_COLORS.put("linen", "#faf0e6");
       NAMED_COLORS.put("magenta", "#ff00ff");
       NAMED_COLORS.put("maroon", "#800000");
       NAMED_COLORS.put("mediumaquamarine", "#66cdaa");
       NAMED_COLORS.put("mediumblue", "#0000cd");
       NAMED_COLORS.put("mediumorchid", "#ba55d3");
       NAMED_COLORS.put("mediumpurple", "#9370d8");
       NAMED_COLORS.put("mediumseagreen", "#3cb371");
       NAMED_COLORS.put("mediumslateblue", "#7b68ee");
       NAMED_COLORS.put("mediumspringgreen", "#00fa9a");
       NAMED_COLORS.put("mediumturquoise", "#48d1cc");
       NAMED_COLORS.put("mediumvioletred", "#c71585");
       NAMED_COLORS.put("midnightblue", "#191970");
       NAMED_COLORS.put("mintcream", "#f5fffa");
       NAMED_COLORS.put("mistyrose", "#ffe4e1");
       NAMED_COLORS.put("moccasin", "#ffe4b5");
       NAMED_COLORS.put("navajowhite", "#ffdead");
       NAMED_COLORS.put("navy", "#000080");
       NAMED_COLORS.put("oldlace", "#fdf5e6");
       NAMED_COLORS.put("olive", "#808000");
       NAMED_COLORS.put("olivedrab", "#6b8e23");
       NAMED_COLORS.put("orange", "#ffa500");
       NAMED_COLORS.put("orangered", "#ff4500");
       NAMED_COLORS.put("orchid", "#da70d6");
       NAMED_COLORS.put("palegoldenrod", "#eee8aa");
       NAMED_COLORS.put("palegreen", "#98fb98");
       NAMED_COLORS.put("paleturquoise", "#afeeee");
       NAMED_COLORS.put("palevioletred", "#d87093");
       NAMED_COLORS.put("papayawhip", "#ffefd5");
       NAMED_COLORS.put("peachpuff", "#ffdab9");
       NAMED_COLORS.put("peru", "#cd853f");
       NAMED_COLORS.put("pink", "#ffc0cb");
       NAMED_COLORS.put("plum", "#dda0dd");
       NAMED_COLORS.put("powderblue", "#b0e0e6");
       NAMED_COLORS.put("purple", "#800080");
       NAMED_COLORS.put("red", "#ff0000");
       NAMED_COLORS.put("rebeccapurple", "#663399");
       NAMED_COLORS.put("rosybrown", "#bc8f8f");
       NAMED_COLORS.put("royalblue", "#4169e1");
       NAMED_COLORS.put("saddlebrown", "#8b4513");
       NAMED_COLORS.put("salmon", "#fa8072");
       NAMED_COLORS.put("sandybrown", "#f4a460");
       NAMED_COLORS.put("seagreen", "#2e8b57");
       NAMED_COLORS.put("seashell", "#fff5ee");
       NAMED_COLORS.put("sienna", "#a0522d");
       NAMED_COLORS.put("silver", "#c0c0c0");
       NAMED_COLORS.put("skyblue", "#87ceeb");
       NAMED_COLORS.put("slateblue", "#6a5acd");
       NAMED_COLORS.put("slategray", "#708090");
       NAMED_COLORS.put("slategrey", "#708090");
       NAMED_COLORS.put("snow", "#fffafa");
       NAMED_COLORS.put("springgreen", "#00ff7f");
       NAMED_COLORS.put("steelblue", "#4682b4");
       NAMED_COLORS.put("tan", "#d2b48c");
       NAMED_COLORS.put("teal", "#008080");
       NAMED_COLORS.put("thistle", "#d8bfd8");
       NAMED_COLORS.put("tomato", "#ff6347");
       NAMED_COLORS.put("turquoise", "#40e0d0");
       NAMED_COLORS.put("violet", "#ee82ee");
       NAMED_COLORS.put("wheat", "#f5deb3");
       NAMED_COLORS.put("white", "#ffffff");
       NAMED_COLORS.put("whitesmoke", "#f5f5f5");
       NAMED_COLORS.put("yellow", "#ffff00");
       NAMED_COLORS.put("yellowgreen", "#9acd32");
    }

   /**
    * Returns a boxed Integer so that null can mean "no usable color". For example, "Red" is
    * lowercased to "red", found as "#ff0000", and parsed to 0xFFFF0000. "#FF0000" gives the same
    * value directly. An unknown name such as "reddish" returns null without any log.
    */
   public static Integer parseColor(String textColor){

      // This catches both null and "", and it must run before charAt(0), which would throw on an
      // empty string.
      if (TextUtils.isEmpty(textColor))
         return null;
      
      // This stays null when the name is not in the map or when parsing throws.
      Integer ret = null;

      try {
         // The whole string, including the '#', goes to Color.parseColor, which accepts #RRGGBB
         // and #AARRGGBB. Other forms, such as the short "#fff", throw IllegalArgumentException
         // and end in the catch below.
         if (textColor.charAt(0)=='#'){
            ret = Color.parseColor(textColor);
         } else {
            // Lowercasing makes the name lookup case-insensitive, so "AliceBlue" matches the key
            // "aliceblue".
            String txt = textColor.toLowerCase();
            // Every stored value is six-digit hex, so a named color always parses to a fully
            // opaque int with alpha 0xFF.
            if (NAMED_COLORS.containsKey(txt))
               ret = Color.parseColor(NAMED_COLORS.get(txt));
         }
      } catch (IllegalArgumentException e) {
         // Only IllegalArgumentException is caught. The error is logged under a fixed tag, and ret
         // keeps its null.
         Logger.INSTANCE.error("LpColorParseUtils", "IllegalArgumentException when parsing color: " + textColor + " .Error: " + e);
      }

      return ret;
   }


}
