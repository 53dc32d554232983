/*
 * Holds one shareIdProcessor of String values, created in the constructor. ModuleDefinition
 * registers this class as Single through DefaultViewModelFactory.
 */
package e.a.a.a.a.sms;

import kotlin.jvm.internal.Intrinsics;

public final class ShareIdSubject {
    public final e0.b.d0.a<String> shareIdProcessor;

    public ShareIdSubject() {
        e0.b.d0.a<String> processor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create<String>()");
        this.shareIdProcessor = processor;
    }
}
