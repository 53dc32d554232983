/*
 * Keeps the device's phone contacts, matched against the service's consumer accounts, as streams
 * that follow the current user's phone number. Each new number restarts the work. loadContacts
 * reads the address book when the contacts permission is held, drops the user's own number, looks
 * the rest up in batches of 500 and collects the answers into one list without repeated phones. A
 * signal on contactsChangedSubject reloads the list for the same number, and contactsByPhone turns
 * each list into a map of its MavenContact entries.
 */
package app.user.profile;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import app.checkout3.HeaderApi;
import app.checkout3.GetUsersByNumbersBody;
import app.media.upload.AvatarUrlProvider;
import app.permission.Permission;
import app.permission.PermissionsKt;
import app.session.credentials.MavenCredentials;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCollectSingle;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.internal.operators.single.SingleDelayWithObservable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.processors.PublishProcessor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRepository {
  public final Application application;
    public final ContentResolver contentResolver;
    public final AvatarUrlProvider thumbnailUrlResolver;
    public final MavenCredentials mavenCredentials;
    public final HeaderApi consumerProfileApiService;
    public final Scheduler backgroundScheduler;

    /**
     * Turns one phone number into the stream of contact lists for it; the switchMap in the
     * constructor drops this stream when the number changes.
     */
    public final class NumberLookup implements Function {
        public final ContactRepository repository = ContactRepository.this;

        @Override
        public Object apply(Object number) {
            String myNumber = (String) number;
            Intrinsics.checkNotNullParameter(myNumber, "myNumber");
            // The empty list goes first, so subscribers get a value before the batched lookups
            // finish, and it is also what they see while a new number loads.
            return ContactRepository.loadContacts(repository, myNumber)
                .flatMapPublisher(new ContactsFlatMapper(this, myNumber))
                .startWith((Object) EmptyList.INSTANCE);
        }
    }

    /**
     * Push Unit here to reload the contact list for the current number; the signal is observed on
     * backgroundScheduler.
     */
    public final PublishProcessor<Unit> contactsChangedSubject;
    public final Flowable<List<Contact.PhoneContact>> allContacts;
    /**
     * Built by ContactsByPhoneMapper from each contact list; its keys are each MavenContact's
     * matrixId.
     */
    public final e0.b.h<Map<String, Contact.PhoneContact.MavenContact>> contactsByPhone;

  public ContactRepository(Application application, ContentResolver contentResolver, AvatarUrlProvider thumbnailUrlResolver, MavenCredentials mavenCredentials, HeaderApi consumerProfileApiService, UserProfileManager currentUserSource, Scheduler backgroundScheduler) {
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
    Intrinsics.checkNotNullParameter(thumbnailUrlResolver, "thumbnailUrlResolver");
    Intrinsics.checkNotNullParameter(mavenCredentials, "mavenCredentials");
    Intrinsics.checkNotNullParameter(consumerProfileApiService, "consumerProfileApiService");
    Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    this.application = application;
    this.contentResolver = contentResolver;
    this.thumbnailUrlResolver = thumbnailUrlResolver;
    this.mavenCredentials = mavenCredentials;
    this.consumerProfileApiService = consumerProfileApiService;
    this.backgroundScheduler = backgroundScheduler;
        PublishProcessor<Unit> changes = PublishProcessor.create();
    Intrinsics.checkNotNullExpressionValue(changes, "PublishProcessor.create<Unit>()");
    this.contactsChangedSubject = changes;
    // The first distinctUntilChanged drops repeated phone values before switchMap, so reissuing
    // the same user does not reload contacts. The second one drops a list equal to the one before,
    // such as a reload that finds the same contacts.
    Flowable numbers = currentUserSource.currentUserFlowable.map(new FunctionAdapter2(PhoneProperty.INSTANCE))
        .distinctUntilChanged()
        .switchMap(new NumberLookup())
        .distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(numbers, "currentUserSource\n      …  .distinctUntilChanged()");
    Flowable contacts = e.j.c.a.b0.u.G(numbers);
    this.allContacts = contacts;
    Flowable byPhone = contacts.map(ContactsByPhoneMapper.INSTANCE)
        .distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(byPhone, "allContacts\n            …  .distinctUntilChanged()");
    this.contactsByPhone = e.j.c.a.b0.u.G(byPhone);
  }

  /**
   * Returns the matched contacts, or a Single of an empty list when the contacts permission is
   * missing. The address-book query and cursor walk run on the calling thread during this call.
   */
  public static final Single<List<Contact.PhoneContact>> loadContacts(ContactRepository contactRepository, String myNumber) {
    Single o;
    Application app = contactRepository.application;
    Permission contactsPermission = Permission.ContactsPermission.INSTANCE;
    Intrinsics.checkNotNullParameter(app, "$this$hasPermission");
    Intrinsics.checkNotNullParameter(contactsPermission, "permission");
    if (PermissionsKt.arePermissions(app, contactsPermission.permissions)) {
      ArrayList phoneNumbers = new ArrayList();
      Cursor cursor = contactRepository.contentResolver.query(
          ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
          null,
          null,
          null,
          null);
      // A null cursor leaves the list empty, which gives zero batches: the concat completes at
      // once and the Single emits an empty list.
      if (cursor != null) {
        try {
          while (cursor.moveToNext()) {
            // Columns are read by name: "data1" for the number, plus "display_name" and
            // "photo_uri"; the photo may be null. A row with a null number or display name fails
            // its check, and the exception is rethrown out of this method.
            String number = cursor.getString(cursor.getColumnIndex("data1"));
            // skip the user's own number
            if (!(PhoneNumberUtils.compare(number, myNumber))) {
              Intrinsics.checkNotNullExpressionValue(number, "number");
              String name = cursor.getString(cursor.getColumnIndex("display_name"));
              Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(\n      …                        )");
              String part2 = cursor.getString(cursor.getColumnIndex("photo_uri"));
              phoneNumbers.add(new NativeContact(number, part2, name));
            }
          }
        } catch (Throwable throwable) {
          try {
            throw throwable;
          } finally {
            e0.a.a.a.b.L(cursor, throwable);
          }
        }
        e0.a.a.a.b.L(cursor, null);
      }
      // split the numbers into chunks of 500
      Intrinsics.checkNotNullParameter(phoneNumbers, "$this$chunked");
      Intrinsics.checkNotNullParameter(phoneNumbers, "$this$windowed");
      e0.a.a.a.b.I(500, 500);
      int size = phoneNumbers.size();
      // Capacity is the batch count rounded up: 1234 numbers give 1234/500 = 2 plus 1 for the
      // remainder, so 3 batches of 500, 500 and 234.
      ArrayList chunks = new ArrayList((size / 500) + (size % 500 == 0 ? 0 : 1));
      // start >= 0 ends the loop if adding 500 overflows int into a negative value.
      for (int start = 0; start >= 0 && size > start; start += 500) {
        // The batch length is capped at 500, so the last batch takes whatever remains.
        int count = size - start;
        if (500 <= count) {
          count = 500;
        }
        ArrayList chunk = new ArrayList(count);
        for (int offset = 0; offset < count; offset++) {
          chunk.add(phoneNumbers.get(offset + start));
        }
        chunks.add(chunk);
      }
      ArrayList sourceList = new ArrayList(e0.a.a.a.b.N(chunks, 10));

      int index = 0;
      for (Object element : chunks) {
        int nextIndex = index + 1;
        // A negative index means the counter overflowed, and this branch ends in an exception
        // before any request is built.
        if (index < 0) {
          e0.a.a.a.b.O3();
          throw null;
        }
        List chunk = (List) element;
        HeaderApi api = contactRepository.consumerProfileApiService;
        ArrayList<String> numbers = new ArrayList<>(e0.a.a.a.b.N(chunk, 10));
        Iterator iterator = chunk.iterator();
        while (iterator.hasNext()) {
          numbers.add(((NativeContact) iterator.next()).number);
        }
        GetUsersByNumbersBody body = new GetUsersByNumbersBody(numbers);
        // One lookup per batch is sent with the user's mavenId, that batch's numbers, offset 0 and
        // a limit equal to the batch size; MavenUserMapper is built with the batch.
        Single allMaven = api
            .lookupConsumers(contactRepository.mavenCredentials.mavenId, body, 0, chunk.size())
            .p(new MavenUserMapper(contactRepository, chunk));
        // every chunk after the first is requested one second late
        long timerDuration = Math.min(index, 1) * 1L;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = contactRepository.backgroundScheduler;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.Observable timer = io.reactivex.Observable.timer(timerDuration, unit, scheduler);
        ObjectHelper.requireNonNull(timer, "other is null");
        // The first chunk goes at once: a timer of no delay can fire before its subscription is
        // set, and disposing it then interrupts the lookup that its thread is running.
        sourceList.add(index == 0 ? allMaven.subscribeOn(scheduler) : allMaven.delaySubscription(timer));
        index = nextIndex;
      }
      Flowable result = Flowable.fromIterable(sourceList);
      ObjectHelper.requireNonNull(result, "sources is null");
      ObjectHelper.verifyPositive(2, "prefetch");
      // Single.concat subscribes to each batch only after the one before succeeds. With the
      // delays, three batches start at once, about 1 s after the first answer, and about 1 s after
      // the second. An error in any batch fails the whole result.
      Flowable concatenated = Single.concat(result);
      // ListAppender appends every batch result to this one list, then DistinctByPhone keeps the
      // first contact for each phone.
      ArrayList collected = new ArrayList();
      ListAppender appender = ListAppender.INSTANCE;
      ObjectHelper.requireNonNull(collected, "initialItem is null");
      java.util.concurrent.Callable initialItemSupplier = () -> collected;
      ObjectHelper.requireNonNull(initialItemSupplier, "initialItemSupplier is null");
      ObjectHelper.requireNonNull(appender, "collector is null");
      o = concatenated.collect(initialItemSupplier, appender)
          .map(DistinctByPhone.INSTANCE);

      Intrinsics.checkNotNullExpressionValue(o, "Single\n            .conc…tinctBy(Contact::phone) }");
    } else {
      // Without the permission, no address-book query or lookup is made.
      o = Single.just(EmptyList.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(o, "Single.just(emptyList())");
    }
    return o;
  }
}
