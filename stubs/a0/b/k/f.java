package a0.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the obfuscated name of androidx.appcompat.app.AppCompatActivity (AppCompat): the
 * code extends it and calls only the real members.
 */
public class f extends AppCompatActivity {
    public f() {
        super();
    }

    public f(int contentLayoutId) {
        super(contentLayoutId);
    }
}
