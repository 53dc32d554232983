/*
 * Zero-argument function that resolves a ChatViewModel through Koin each time it is invoked, using
 * the component it was built for plus the stored qualifier and parameters; the fragment builds it
 * with itself and two nulls.
 */
package app.payment.contact;

import android.content.ComponentCallbacks;

import app.view.layout.ChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ContactRepositoryProvider extends Lambda<ChatViewModel> implements Function0<ChatViewModel> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ContactRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ChatViewModel invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The ChatViewModel class token selects the definition; the qualifier and parameters may
        // be null.
        return (ChatViewModel) n.a.a.a.y0.m.o1.c.H(componentCallbacks).a.c().b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), this.$qualifier, this.$parameters);
    }
}
