/*
 * Looks up one display name on subscription: a asks the resolver's profileRestClient for
 * senderId's display name, with the emitter wrapped in ApiCallbackEmitter2 as the callback.
 * SenderNameResolver builds one only after its other sources gave null.
 */
package app.user.profile;

import app.message.source.ApiCallbackEmitter2;
import e0.b.u;
import e0.b.w;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayNameSource<T> implements w<String> {
    public final SenderNameResolver resolver;
    public final String senderId;

    public DisplayNameSource(SenderNameResolver senderNameResolver, String matrixId) {
        this.resolver = senderNameResolver;
        this.senderId = matrixId;
    }

    @Override
    public final void a(u<String> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        this.resolver.profileRestClient.displayname(this.senderId, new ApiCallbackEmitter2<>(emitter));
    }
}
