package e.i.a.a;

import com.github.tony19.loggly.LogglyClient;

/**
 * Stand-in for the obfuscated name of com.github.tony19.loggly.LogglyClient (Loggly client, not
 * served; see that stand-in): c_4 holds the comma-separated tags, a(message) = log(message).
 */
public class b extends LogglyClient {
    public String c_4;

    public b(String token) {
        super(token);
    }

    public boolean a(String message) {
        return log(message);
    }

    @Override
    public boolean log(String message) {
        return super.log(c_4 == null ? message : "[" + c_4 + "] " + message);
    }
}
