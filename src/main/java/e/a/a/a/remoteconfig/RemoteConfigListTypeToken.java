package e.a.a.a.remoteconfig;

import java.util.List;

/**
 * Type token for a list of strings.
 */
public final class RemoteConfigListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
