/*
 * Builds a new Gson whose builder routes Date through DateDeserializer.DATE_DESERIALIZER and
 * ProductActivity through a FeedResponseItemAdapter.
 */
package app.di.definitions;

import com.evdedex.maven.android.di.DateDeserializer;
import com.evdedex.maven.android.features.feed.FeedResponseItemAdapter;

import app.checkout3.ProductActivity;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class GsonDefinition extends n.u.c.k implements n.u.b.p {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // registerTypeAdapter matches the exact type only, so subclasses of Date or
        // ProductActivity fall back to Gson's default handling.
        builder.registerTypeAdapter(Date.class, DateDeserializer.DATE_DESERIALIZER);
        // The adapter is created inside f, so each Gson built here gets its own
        // FeedResponseItemAdapter.
        builder.registerTypeAdapter(ProductActivity.class, new FeedResponseItemAdapter());
        return builder.create();
    }
}
