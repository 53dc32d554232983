package app.chat.ui2;

import app.dialog.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final BackPressHandler handler;

    public DismissDialogAction(BackPressHandler backPressHandler, SenderType senderType) {
        super(0);
        this.handler = backPressHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Dismissal goes through DialogHelper, with the handler as its target.
        DialogHelper.dismiss(this.handler);
        return Unit.INSTANCE;
    }
}
