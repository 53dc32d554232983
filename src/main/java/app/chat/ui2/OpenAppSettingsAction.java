/*
 * A no-argument callback that calls CameraCapture's openAppSettings, with the room fragment it
 * holds as the host.
 */
package app.chat.ui2;

import app.camera.CameraCapture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomFragment handler;

    public OpenAppSettingsAction(RoomFragment backPressHandler, SenderType senderType) {
        super(0);
        this.handler = backPressHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        CameraCapture.Companion companion = CameraCapture.Companion;
        RoomFragment backPressHandler = this.handler;
        // The package name is passed as a fixed string literal, not read from the fragment's
        // context.
        companion.openAppSettings(backPressHandler, "com.evdedex.maven.android");
        return Unit.INSTANCE;
    }
}
