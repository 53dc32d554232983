package app.checkout.state;

import static org.junit.Assert.assertEquals;

import app.di.OnTopChangedEvent;
import app.di.TopChangeStore;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

/** Whether the promotion or display-name screen is on top, which keeps new-message notifications back. */
public class TopScreenHolderTest {

    @Test
    public void theScreenIsKnownByItsBackStackNameWhateverStringHoldsIt() {
        TopChangeStore topChanges = new TopChangeStore(e0.b.s.of(Schedulers.trampoline()));
        TopScreenHolder holder = new TopScreenHolder(topChanges);
        // Back-stack names read back from a restored state are equal, new Strings.
        topChanges.publishTopChange(new OnTopChangedEvent(new String("PromotionFragment"))).blockingAwait();
        assertEquals(Boolean.TRUE, holder.isDisplayNameFragmentOnTop().i());
        topChanges.publishTopChange(new OnTopChangedEvent(new String("DisplayNameFragment"))).blockingAwait();
        assertEquals(Boolean.TRUE, holder.isDisplayNameFragmentOnTop().i());
        topChanges.publishTopChange(new OnTopChangedEvent("p_businesschat")).blockingAwait();
        assertEquals(Boolean.FALSE, holder.isDisplayNameFragmentOnTop().i());
    }
}
