/*
 * Adapts a Kotlin no-argument function to a view click listener, invoking the stored function once
 * per click and ignoring which view was clicked.
 */
package app.room.info2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AddParticipantsClickListener implements View.OnClickListener {
    public final Function0 listener;

    public AddParticipantsClickListener(Function0 addParticipantsClickListener) {
        listener = addParticipantsClickListener;
    }

    @Override public final void onClick(View view) {
        listener.invoke();
    }
}
