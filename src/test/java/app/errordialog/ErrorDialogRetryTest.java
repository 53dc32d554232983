package app.errordialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.common.util.ErrorReporter;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DialogQuantityListener;

/** A failed request queues its error dialog; Retry runs it again, Cancel ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogRetryTest {

    private final TestScheduler background = new TestScheduler();
    private ErrorDialogPresenter presenter;
    private ErrorReporter reporter;
    private final AtomicInteger attempts = new AtomicInteger();

    /** Fails on the first attempt and completes on the next. */
    private final Completable request = Completable.defer(() ->
            attempts.incrementAndGet() == 1 ? Completable.error(new IllegalStateException("server busy")) : Completable.complete());

    @Before
    public void setUp() {
        presenter = new ErrorDialogPresenter(new MavenApplication(), e0.b.s.of(background), e0.b.s.of(Schedulers.trampoline()));
        reporter = new ErrorReporter(presenter);
    }

    private TestObserver<Void> runWithRetryDialog() {
        TestObserver<Void> observer = reporter.timeoutFor(0, 0, 30L).invoke(e0.b.b.of(request)).test();
        background.triggerActions();
        return observer;
    }

    private void click(int button) {
        ErrorDialog shown = presenter.errorDialogSubject.Q();
        new DialogQuantityListener(button, presenter, shown).onClick(null, 0);
        background.triggerActions();
    }

    @Test
    public void retryRunsTheFailedRequestAgain() {
        TestObserver<Void> observer = runWithRetryDialog();
        observer.assertNotTerminated();
        assertEquals(1, attempts.get());

        click(0);

        assertEquals(2, attempts.get());
        observer.assertComplete();
    }

    @Test
    public void cancelEndsTheRequestWithUserCancelException() {
        TestObserver<Void> observer = runWithRetryDialog();

        click(1);

        assertEquals(1, attempts.get());
        observer.assertError(UserCancelException.class);
    }
}
