/*
 * Acts as a one-argument function: invoke casts its value to ConsumerProfile, passes it to c on
 * g_2 cast to c, and returns Unit.INSTANCE.
 */
package app.user.profile;

import app.checkout3.ConsumerProfile;
import e0.b.d0.c;
import kotlin.Unit;
import n.u.b.l;
import n.u.c.i;

public final class NextForwarder extends i implements l {
    public NextForwarder(c subject) {
        super(1, subject, c.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o1) {
        ConsumerProfile consumerProfile = (ConsumerProfile) o1;
        ((c) this.g_2).c(consumerProfile);
        return Unit.INSTANCE;
    }
}
