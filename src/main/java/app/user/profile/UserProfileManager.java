/*
 * Keeps a live stream of the signed-in user's profile and the operations that change it. The
 * constructor fetches the consumer and its addresses once, then a scan folds three inputs into
 * that seed: reload signals, profiles returned by server updates, and reducer functions for local
 * edits. The update methods feed that scan through the processors, some dispatching a reducer on
 * subscription so the stream changes before the request ends, others pushing the server's reply or
 * a reload signal afterwards.
 */
package app.user.profile;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;

import androidx.work.WorkManager;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import app.checkout3.HeaderApi;
import app.checkout3.ConsumerProfile;
import app.checkout3.ConsumerProfileAddress;
import app.checkout3.ConsumerProfileDemographic;
import app.media.upload.AvatarUrlProvider;
import app.message.source.ApiCallbackEmitter;
import app.session.credentials.MavenCredentials;
import merged.rx.FlowableUtils;
import com.github.tony19.loggly.LogglyClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The backing data and structure behind dealing with the current user profile.
 */
public final class UserProfileManager {

    /**
     * When it returns null for a profile, toCurrentUser keeps the raw avatarUrl instead.
     */
    public final AvatarUrlProvider thumbnailUrlResolver;

    /**
     * Takes profiles returned by the server; each is mapped to a user event and folded in. Being a
     * PublishProcessor, it drops values sent while it has no subscriber.
     */
    public final PublishProcessor<ConsumerProfile> profilePublisher = PublishProcessor.create();
    /**
     * Stream of the current user: the fetched seed, then each folded update, minus consecutive
     * repeats.
     */
    public final e0.b.h<Contact.CurrentUser> currentUserFlowable;

    /**
     * Each value goes to ProfileReloader on the background scheduler.
     */
    public final PublishProcessor<Unit> reloadUserPublisher = PublishProcessor.create();
    /**
     * Carries local edit functions straight into the scan, with no server call.
     */
    public final PublishProcessor<UserAction.UserReducerAction> reducerPublisher = PublishProcessor.create();
    /**
     * All three processors are observed on this scheduler, so folding runs there whatever thread
     * publishes.
     */
    public final Scheduler backgroundScheduler;
    public final HeaderApi consumerProfileApiService;
    public final MavenCredentials credentials;
    public final String currentMatrixId;
    public final MXSession session;
    public final WorkManager workManager;
    public final LogglyClient logglyClient;

    public UserProfileManager(MXSession session,
                              MXDataHandler dataHandler,
                              MavenCredentials mavenCredentials,
                              HeaderApi consumerProfileApiService,
                              Scheduler backgroundScheduler,
                              AvatarUrlProvider thumbnailUrlResolver,
                              WorkManager workManager,
                              LogglyClient logglyClient) {
        this.session = session;
        this.credentials = mavenCredentials;
        this.consumerProfileApiService = consumerProfileApiService;
        this.backgroundScheduler = backgroundScheduler;
        this.thumbnailUrlResolver = thumbnailUrlResolver;
        this.workManager = workManager;
        this.logglyClient = logglyClient;
        currentMatrixId = dataHandler.getUserId();

        // The processors are only subscribed inside flatMapPublisher, after the initial fetch
        // succeeds; events published before then are lost, and a failed fetch ends the stream with
        // its error.
        Flowable<Contact.CurrentUser> currentUser = fetchConsumerInfo()
                .flatMapPublisher(initialData -> {
                            Flowable<Object> observableActions = Flowable.merge(
                                    reloadUserPublisher
                                            .observeOn(backgroundScheduler)
                                            .flatMapSingle(new ProfileReloader<>(this)),
                                    profilePublisher
                                            .observeOn(backgroundScheduler)
                                            .map(new CurrentUserMapper(this)::invoke)
                            ).map(CurrentUserEventFactory.INSTANCE::invoke);

                            // reducers
                            Flowable<UserAction.UserReducerAction> actions = reducerPublisher
                                    .observeOn(backgroundScheduler);

                            // merge
                            Flowable<Contact.CurrentUser> reduced = Flowable.merge(observableActions, actions)
                                    .scan(initialData, CurrentUserReducer.INSTANCE);
                            // scan emits initialData first, then one user per event, each computed
                            // by CurrentUserReducer from the previous one.
                            return reduced;
                        }
                )
                .doOnNext(user -> logglyClient.log("Current user updated"))
                .distinctUntilChanged();
        // The log call above runs before distinctUntilChanged, so it also fires for users that are
        // then dropped as equal to the last one.
        currentUserFlowable = FlowableUtils.share(currentUser);

        // Crash reports are tagged with the id read from the data handler.
        FirebaseCrashlytics.getInstance().setUserId(currentMatrixId);
    }

    /**
     * Reaches the scan only while the pipeline is subscribed past its initial fetch; otherwise the
     * action is dropped.
     */
    public void dispatchReducer(Function1 reducer) {
        reducerPublisher.onNext(new UserAction.UserReducerAction(reducer));
    }

    /**
     * On success the server's profile is pushed into profilePublisher so the current user is
     * rebuilt from it, and is then discarded; on failure nothing is pushed and the error reaches
     * the caller.
     */
    public Completable updateConsumerProfile(ConsumerProfileDemographic demographic) {
        return consumerProfileApiService.updateAboutMe(credentials.mavenId, demographic)
                .doAfterSuccess(profilePublisher::onNext)
                .toCompletable();
    }

    public ConsumerProfileDemographic copyWithOverrides(Contact.CurrentUser user, String birthday, String gender, String zipCode, String email) {
        return new ConsumerProfileDemographic(birthday, gender, zipCode, email);
    }

    /**
     * Sends the address with the given type under the credentials' mavenId; CompletionRunnable
     * runs only after the call completes, not on error.
     */
    public Completable saveAddress(CustomerAddressInformation address, AddressType addressType) {
        return consumerProfileApiService.addAddress(credentials.mavenId, new ConsumerProfileAddress(
               addressType,
               address.firstName,
               address.lastName,
               address.getAddress(),
               address.getApartment(),
               address.getCity(),
               address.getState(),
               address.getZip(),
               address.getCountry()
        ))
        .doOnComplete(new CompletionRunnable(this));
    }

    /**
     * A failed consumer fetch fails the result, while a failed address fetch falls back to an
     * empty map and so yields a user with no addresses.
     */
    public Single<Contact.CurrentUser> fetchConsumerInfo() {
        Single<Contact.CurrentUser> userSingle = consumerProfileApiService.getConsumer(credentials.mavenId).map(this::toCurrentUser);
        Single<Map<AddressType, List<ConsumerProfileAddress>>> addressSingle = consumerProfileApiService.getAddresses(
                credentials.mavenId)
                .onErrorReturn(ErrorToEmptyMap.INSTANCE);
        return Single.zip(userSingle, addressSingle,
                (BiFunction<Contact.CurrentUser, Map<AddressType, List<ConsumerProfileAddress>>, Contact.CurrentUser>) (user, addresses) -> {
                    // Presized for the response and linked, so entries keep the response's order.
                    Map<AddressType, CustomerAddressInformation> m = new LinkedHashMap<>(MapsKt.mapCapacity(addresses.size()));
                    for (Map.Entry<AddressType, List<ConsumerProfileAddress>> stringListEntry : addresses.entrySet()) {
                        AddressType key1 = stringListEntry.getKey();
                        // Only the first address of each type is used; a type with an empty list
                        // gets the UNITED_STATES default, e.g. {SHIPPING=[]} gives SHIPPING that
                        // default.
                        ConsumerProfileAddress addressInType = CollectionsKt.firstOrNull(stringListEntry.getValue());
                        CustomerAddressInformation value;
                        if (addressInType != null) {
                            value = toAddress(addressInType);
                        } else {
                            value = CustomerAddressInformation.UNITED_STATES;
                        }

                        m.put(key1, value);
                    }
                    // only the addresses are replaced, every other field is carried over
                    return new Contact.CurrentUser(user.mavenId, user.matrixId, user.name, user.avatarUrl, user.phone,
                            user.email, user.birthday, user.gender, user.zipCode, m);
                });

    }

    /**
     * A missing second address line becomes an empty string; the other fields pass through.
     */
    private CustomerAddressInformation toAddress(ConsumerProfileAddress it) {
        return new CustomerAddressInformation(
                it.country,
                it.firstName,
                it.lastName,
                it.address1,
                firstOrEmpty(it.address2),
                it.city,
                it.state,
                it.zipCode);
    }

    public static Contact.CurrentUser toCurrentUser(UserProfileManager manager, ConsumerProfile it) {
        return manager.toCurrentUser(it);
    }

    /**
     * The name falls back to the phone when there is no display name, and the avatar to the raw
     * URL when the resolver gives null. With no demographic, birthday, gender and zip code are all
     * null.
     */
    public Contact.CurrentUser toCurrentUser(ConsumerProfile it) {
        return new Contact.CurrentUser(it.id,
                currentMatrixId,
                firstOrElse(it.displayName, it.phone),
                firstOrElse(thumbnailUrlResolver.getAvatarUrl(it.avatarUrl), it.avatarUrl),
                it.phone,
                it.email,
                it.demographic != null ? it.demographic.birthday : null,
                it.demographic != null ? it.demographic.gender : null,
                it.demographic != null ? it.demographic.zipCode : null,
                toAddressMap(it));
    }

    private static String firstOrEmpty(String it) {
        if (it != null) {
            return it;
        } else {
            return "";
        }
    }

    private static String firstOrElse(String it, String fallback) {
        if (it != null) {
            return it;
        } else {
            return fallback;
        }
    }

    // Placeholder addresses until the real ones are fetched
    private Map<AddressType, CustomerAddressInformation> toAddressMap(ConsumerProfile it) {
        return MapsKt.mapOf(new Pair<>(AddressType.BILLING, CustomerAddressInformation.UNITED_STATES),
                                new Pair<>(AddressType.SHIPPING, CustomerAddressInformation.UNITED_STATES)
        );
    }

    public String getCurrentMatrixId() {
        return currentMatrixId;
    }

    /**
     * ValueCapture dispatches its reducer as soon as this is subscribed. With skip set nothing is
     * sent; otherwise the user's birthday, gender and zip code go to the server along with the new
     * e-mail.
     */
    public Completable updateEmail(String email, boolean skip) {
        return currentUserFlowable.firstOrError()
                .doOnSubscribe(new ValueCapture(this, email))
                .flatMapCompletable(user -> {
                    if (skip) {
                        return Completable.complete();
                    } else {
                        return updateConsumerProfile(copyWithOverrides(user, user.birthday, user.gender, user.zipCode, email));
                    }
                });
    }

    public Completable updateZipCode(String zipCode) {
        // As with the e-mail, the new zip code goes into the current user (CurrentUserRefresher)
        // as soon as the update starts, then the profile is sent (CurrentUserSwitcher).
        return currentUserFlowable.firstOrError()
                .doOnSubscribe(new CurrentUserRefresher<>(this, zipCode))
                .flatMapCompletable(new CurrentUserSwitcher<>(this, zipCode));
    }

    public String getDisplayName() {
        return session.getMyUserId().startsWith("@" + session.getMyUser().displayname) ? "" : firstOrElse(session.getMyUser().displayname, "");
    }

    /**
     * Wraps the callback-based update in a Completable through ApiCallbackEmitter; PhoneCapture
     * dispatches its reducer on subscription, and after the server call completes a reload signal
     * is published.
     */
    public Completable updateDisplayName2(String name) {
        return Completable.create(emitter ->
                (session.getMyUser()).updateDisplayName(name, new ApiCallbackEmitter(emitter)))
            .doOnSubscribe(disposable -> {
                new PhoneCapture(this, name).accept(disposable);
            })
            .doOnComplete(() -> {
                reloadUserPublisher.onNext(Unit.INSTANCE);
            });
    }

    /** Puts the new e-mail into the current user (SetCapturedValue) as soon as the update starts. */
    public static final class ValueCapture implements Consumer<Disposable> {
        public final UserProfileManager owner;
        public final String value;

        public ValueCapture(UserProfileManager owner, String value) {
            this.owner = owner;
            this.value = value;
        }

        /**
         * Runs once per subscription, so a retried update dispatches the reducer again.
         */
        @Override
        public void accept(Disposable disposable) {
            owner.dispatchReducer(new SetCapturedValue(this));
        }
    }

    /** Puts the new display name into the current user (SetCapturedPhone) as soon as the update starts. */
    public static final class PhoneCapture implements Consumer<Disposable> {
        public final UserProfileManager owner;
        public final String phone;

        public PhoneCapture(UserProfileManager owner, String phone) {
            this.owner = owner;
            this.phone = phone;
        }

        /**
         * Dispatches once per subscription, like ValueCapture; the phone field holds the display
         * name passed by updateDisplayName2.
         */
        @Override
        public void accept(Disposable disposable) {
            owner.dispatchReducer(new SetCapturedPhone(this));
        }
    }
}
