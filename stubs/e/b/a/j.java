package e.b.a;

/**
 * Stand-in for the obfuscated R.string of the bottom-sheet image picker library (not served): its
 * one string the code names, kept among the app's strings.
 */
public final class j {
    public static final int toastImagePickerNoWritePermission = com.evdedex.maven.android.R.string.toastImagePickerNoWritePermission;

    private j() {
    }
}
