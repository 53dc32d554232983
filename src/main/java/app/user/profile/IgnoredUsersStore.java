/*
 * Maintains a live set of ignored user ids together with the request that removes an id. The
 * ignoredUsers stream reads the stored list once, then merges remote update events with local
 * block and unblock events and folds them into that set. Local events come from BlockUserAction
 * and from unignoreUser after its request completes, so a change appears without waiting for a
 * remote update. The processors are PublishProcessors, so events pushed while nothing subscribes
 * to the fold are not delivered.
 */
package app.user.profile;

import app.message.source.ApiCallbackEmitter;
import app.message.source.RoomEventSource;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.util.HashSet;

import kotlin.Unit;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;
import org.reactivestreams.Publisher;

public final class IgnoredUsersStore {
    /**
     * Emits the folded set of ignored ids, suppressing a set equal to the previous one.
     */
    public final Flowable<HashSet<String>> ignoredUsers;
    public final Flowable<Unit> ignoredUsersUpdates;
    /**
     * Fed by BlockUserAction; the fold maps each id through MatrixIdToContact.
     */
    public final PublishProcessor<String> localBlockUpdate;
    /**
     * Local block and unblock events are observed on this scheduler, so the fold does not run on
     * the thread that calls onNext.
     */
    public final Scheduler backgroundScheduler;
    public final MXSession session;
    /**
     * Fed by unignoreUser after a successful request; the fold maps each id through
     * MavenIdToContact.
     */
    public final PublishProcessor<String> localUnblockUpdate;

    public IgnoredUsersStore(MXSession mXSession, MXDataHandler mXDataHandler, RoomEventSource roomEventSource, Scheduler scheduler) {
        this.session = mXSession;
        this.backgroundScheduler = scheduler;
        // Remote update events carry only Unit; the fold maps each one through ConstantMapper.
        this.ignoredUsersUpdates = roomEventSource.observeIgnoredUsersUpdates();
        PublishProcessor<String> blockProcessor = PublishProcessor.create();
        this.localBlockUpdate = blockProcessor;
        PublishProcessor<String> unblockProcessor = PublishProcessor.create();
        this.localUnblockUpdate = unblockProcessor;
        // Starts from the stored ignore list and folds remote updates and local block/unblock actions into it.
        this.ignoredUsers = e.j.c.a.b0.u.G(Single.create(new IgnoredUserIdsSource<>(mXDataHandler)).flatMapPublisher(new Owner(mXDataHandler) {
            @Override
            public Object apply(Object obj) {
                HashSet set = (HashSet) obj;
                Flowable remoteUpdates = IgnoredUsersStore.this.ignoredUsersUpdates.map(ConstantMapper.INSTANCE);
                IgnoredUsersStore store = IgnoredUsersStore.this;
                Flowable blockUpdates = store.localBlockUpdate.observeOn(store.backgroundScheduler);
                MatrixIdToContact blockFactory = MatrixIdToContact.INSTANCE;
                Flowable blocks = blockUpdates.map(new FunctionAdapter(blockFactory));
                IgnoredUsersStore store2 = IgnoredUsersStore.this;
                Flowable unblockUpdates = store2.localUnblockUpdate.observeOn(store2.backgroundScheduler);
                MavenIdToContact unblockFactory = MavenIdToContact.INSTANCE;
                Flowable unblocks = unblockUpdates.map(new FunctionAdapter(unblockFactory));
                e0.b.c0.b.b.a(remoteUpdates, "source1 is null");
                e0.b.c0.b.b.a(blocks, "source2 is null");
                e0.b.c0.b.b.a(unblocks, "source3 is null");
                // With a seed, scan emits the initial set first and then one folded set per event
                // from any of the three sources, in arrival order.
                return Flowable.merge(remoteUpdates, blocks, unblocks).scan(set, new IgnoredUsersReducer<>(this));
            }
        }).distinctUntilChanged());
    }

    /**
     * The function that folds the ignore events; IgnoredUsersReducer rereads the stored list
     * through its data handler on a NoOp.
     */
    public abstract static class Owner implements Function {
        public final MXDataHandler dataHandler;

        public Owner(MXDataHandler dataHandler) {
            this.dataHandler = dataHandler;
        }
    }

    /**
     * Sends the unignore request on subscription. The id reaches localUnblockUpdate only on
     * successful completion, so a failed request leaves the folded set as it was.
     */
    public final Completable unignoreUser(final String matrixId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                IgnoredUsersStore.this.session.unIgnoreUsers(e0.a.a.a.b.E2(matrixId), new ApiCallbackEmitter(emitter));
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                IgnoredUsersStore.this.localUnblockUpdate.onNext(matrixId);
            }
        });
    }
}
