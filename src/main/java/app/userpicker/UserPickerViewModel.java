/*
 * Holds the picker's inputs in three behavior processors (search text, selected contacts keyed by
 * id, and a contacts-denied flag) and turns them, with the repository's contact list, into four
 * bound states: the sectioned user list, the picked-user items, a visibility flag and the denied
 * text. The user list is rebuilt on the background scheduler whenever contacts, search term or
 * selection emit, through combineLatest into updateUsersList. Selection changes also pass through
 * toPickedUsers, which drops ids already in the room. At construction, the first contact list is
 * matched against the incoming picked ids to seed the selection. Both list builders cast the
 * instance to ContactPickerViewModel, so only that subclass can run them.
 */
package app.userpicker;

import app.common.util.ErrorReporter;
import app.common.util.IdentityCompletable;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;
import app.user.profile.DisplayNameComparator;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public abstract class UserPickerViewModel
    extends BaseViewModel<PickerState> {

  /**
   * Current selection keyed by contact id; the empty default lets every stream built on it emit
   * once on subscription, before anything is picked.
   */
  public final BehaviorProcessor<Map<String, Contact.PhoneContact>> selectedUsersPublisher;
  /**
   * Starts false, so the denied text begins in its not-denied state until showContactsDenied runs.
   */
  public final BehaviorProcessor<Boolean> contactsDeniedPublisher;
  /**
   * Starts with an empty term so combineLatest has a search value without waiting for typing.
   */
  public final BehaviorProcessor<String> searchQuery;

  /**
   * Arrays of ids to preselect; the constructor resolves each emission against the first contact
   * list only.
   */
  public final Flowable<String[]> pickedUserIds;

  public final ContactRepository contactSource;

  public UserPickerViewModel(Flowable<String[]> pickedUsers, ContactRepository contactSource,
      ErrorReporter middlewareProvider, Scheduler mainThreadScheduler,
      Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
    super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    pickedUserIds = pickedUsers;
    this.contactSource = contactSource;

    searchQuery = BehaviorProcessor.createDefault("");
    selectedUsersPublisher = BehaviorProcessor.<Map<String, Contact.PhoneContact>>createDefault(new LinkedHashMap<>());

    contactsDeniedPublisher = BehaviorProcessor.createDefault(false);

    Flowable<List<Contact.PhoneContact>> allContacts = contactSource.allContacts;

    // observeOn moves search and selection emissions to the background scheduler, so the list
    // building in updateUsersList runs off the caller's thread.
    Flowable<String> searchFlowable = searchQuery.observeOn(backgroundScheduler);
    Flowable<Map<String, Contact.PhoneContact>> selectedFlowable = selectedUsersPublisher.observeOn(backgroundScheduler);

    // combineLatest emits nothing until all three sources have emitted once, then calls
    // updateUsersList with the latest value of each on every new emission; UsersMapper wraps the
    // resulting rows in a UsersState.
    Flowable<PickerState.UsersState> usersFlowable =
        Flowable.combineLatest(allContacts, searchFlowable, selectedFlowable,
            new ThreeArgAdapter(new UpdateUsersListFunction(this)))
            .map(new FunctionMapper(UsersMapper.INSTANCE));
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PickerState.UsersState.class),
        usersFlowable, ErrorLogger.INSTANCE);

    // Picked items and the visibility flag are two separate subscriptions to the same selection,
    // and each one runs toPickedUsers on its own.
    Flowable<PickerState.PickedUsersState> pickedUserPublisher = selectedUsersPublisher.observeOn(backgroundScheduler)
        .map(new FunctionMapper(new PickedUsersFunction(this)))
        .map(new FunctionMapper(PickedUsersMapper.INSTANCE));
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PickerState.PickedUsersState.class),
        pickedUserPublisher, ErrorLogger.INSTANCE);

    // The flag follows the filtered result of toPickedUsers, not the raw selection, so selecting
    // only users already in the room leaves it false.
    Flowable<PickerState.VisibilityState> buttonEnabledPublisher = selectedUsersPublisher.observeOn(backgroundScheduler)
        .map(new FunctionMapper(new PickedUsersFunction(this)))
        .map(ButtonEnabledMapper.INSTANCE);
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PickerState.VisibilityState.class),
        buttonEnabledPublisher, ErrorLogger.INSTANCE);

    Flowable<PickerState.DeniedTextState> contactsDeniedFlowable = contactsDeniedPublisher.observeOn(backgroundScheduler)
        .map(new FunctionMapper(ContactsDeniedMapper.INSTANCE));
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PickerState.DeniedTextState.class),
        contactsDeniedFlowable, ErrorLogger.INSTANCE);

    // Preselects the contacts whose ids were passed in as picked users.
    Completable completable = contactSource.allContacts
        .firstOrError()
        .flatMapPublisher(contacts -> pickedUserIds.map(new PickerUsersMapper<>((List) contacts)))
        .flatMapCompletable(selected -> Completable.fromAction(new SelectionAction(this, (Map) selected)));
    // firstOrError takes only the first contact list, so later repository updates do not resolve
    // the ids again; an id with no matching contact makes PickerUsersMapper throw
    // NoSuchElementException, and a contact stream that completes empty fails firstOrError.
    execute(completable, IdentityCompletable.INSTANCE);
  }

  /**
   * Static so that PickedUsersFunction can call it with its stored receiver. It works in two
   * passes: it first keeps the entries whose key is not in usersAlreadyInRoom, then turns each
   * kept entry into a PickedUserItem from its id, name and avatar URL, following the iteration
   * order of picked. Example: picked {a, b} with a already in the room gives one item, for b.
   */
  public static final List<PickedUserItem> toPickedUsers(UserPickerViewModel viewModel,
      Map<String, Contact.PhoneContact> picked) {
    if (viewModel == null) {
      // throw null raises a NullPointerException, so a null view model fails here.
      throw null;
    }
    // Precondition: the instance must be a ContactPickerViewModel, or this cast throws
    // ClassCastException.
    ContactPickerViewModel contactPicker = (ContactPickerViewModel) viewModel;
    // Leaves out picked users whose id is already among the existing ones.
    LinkedHashMap<String, Contact.PhoneContact> newlyPicked = new LinkedHashMap<>();
    for (Map.Entry<String, Contact.PhoneContact> entry : picked.entrySet()) {
      boolean existing = false;
      for (String existingId : contactPicker.usersAlreadyInRoom) {
        if (Objects.equals(existingId, entry.getKey())) {
          existing = true;
          break;
        }
      }
      if (!existing) {
        newlyPicked.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList<PickedUserItem> list = new ArrayList<>();
    for (Map.Entry<String, Contact.PhoneContact> entry : newlyPicked.entrySet()) {
      String key = entry.getKey();
      String avatarUrl = entry.getValue().getAvatarUrl();
      String name = entry.getValue().getName();
      list.add(new PickedUserItem(key, name, avatarUrl, false, 8));
    }
    return list;
  }

  public final Map<String, Contact.PhoneContact> getSelectedUsers() {
    Map<String, Contact.PhoneContact> map = selectedUsersPublisher.getValue();
    // When the processor holds no value, a fresh empty map is returned instead of null; that map
    // is not stored back.
    return map == null ? new LinkedHashMap<>() : map;
  }

  /** The contacts permission was refused: the list shows the denied message. */
  public final void showContactsDenied() {
    contactsDeniedPublisher.onNext(true);
  }

  /** The search box changed: the list is filtered by the new term. */
  public final void updateSearchTerm(String term) {
    searchQuery.onNext(term);
  }

  /** The contacts permission was granted: the denied message goes and the contacts are read again. */
  public final void refreshContacts() {
    contactsDeniedPublisher.onNext(false);
    contactSource.contactsChangedSubject.onNext(kotlin.Unit.INSTANCE);
  }

  /**
   * Builds the flat list the picker renders: filter by the search term, group contacts by letter,
   * order the groups, then emit an Index header per group when there is more than one group, one
   * User row per contact and a Divider after each group. Example: Amy, Ann and Bob with no filter
   * give Index A, two User rows, Divider, Index B, Bob's row, Divider.
   */
  public List<ContactItem> updateUsersList(List<? extends Contact.PhoneContact> users, String s,
      Map<String, Contact.PhoneContact> selectedUsers) {
    List<? extends Contact.PhoneContact> filteredList = users;
    if (!n.z.l.i(s)) {
      // Matches go into a new list in source order, so users itself is never modified.
      ArrayList<Contact.PhoneContact> matching = new ArrayList<>();
      filteredList = matching;
      Iterator<? extends Contact.PhoneContact> it = users.iterator();
      while (it.hasNext()) {
        Contact.PhoneContact next = it.next();
        if (n.z.q.n(next.getName(), s, true)) {
          matching.add(next);
        }
      }
    }
    // Groups by the upper-cased first letter of the name; groups are ordered by letter.
    Map<Character, List<Contact.PhoneContact>> grouped = new LinkedHashMap<>();
    for (Contact.PhoneContact element : filteredList) {
      Character character = Character.toUpperCase(n.z.t.R(((Contact) element).getName()));
      List<Contact.PhoneContact> list = grouped.get(character);
      if (list == null) {
        list = new ArrayList<>();
        grouped.put(character, list);
      }
      list.add(element);
    }
    // TreeMap orders keys by char code, so a group keyed '1' comes before 'A' and a letter such as
    // 'É' sorts after 'Z'.
    TreeMap<Character, List<Contact.PhoneContact>> sortedGroups = new TreeMap<>(grouped);
    Map sortedMap = new LinkedHashMap(e0.a.a.a.b.N2(sortedGroups.size()));
    for (Map.Entry<Character, List<Contact.PhoneContact>> entry : sortedGroups.entrySet()) {
      Object key = entry.getKey();
      Object value = entry.getValue();
      // Inserting entries in TreeMap iteration order keeps the letter order in this LinkedHashMap.
      sortedMap.put(key, n.r.f.J((Iterable) value, new DisplayNameComparator<>()));
    }

    List<ContactItem> list2 = new ArrayList<>();

    for (Map.Entry e : (Set<Map.Entry>) sortedMap.entrySet()) {

      // With a single group, no header is added, but the group still ends with its Divider.
      if (sortedMap.keySet().size() > 1) {
        list2.add(new ContactItem.Index(String.valueOf(((Character) e.getKey()).charValue())));
      }
      int index = 0;
      for (Object obj : (Iterable) e.getValue()) {
        if (index < 0) {
          e0.a.a.a.b.O3();
          throw null;
        }
        Contact.PhoneContact phoneContact = (Contact.PhoneContact) obj;

        String id = phoneContact.getMatrixId();
        String profilePicture = phoneContact.getAvatarUrl();
        String name = phoneContact.getName();

        int position = index;
        index++;
        // showDivider is false only for the last row of a group: with three rows, positions 0 and
        // 1 get true and position 2 gets false, since the group Divider follows it.
        boolean showDivider = ((List) e.getValue()).size() - 1 != position;

        // A contact counts as selected when its id maps to a non-null entry in selectedUsers.
        boolean selected = selectedUsers.get(phoneContact.getMatrixId()) != null;
        // Users already among the existing ids are listed but cannot be picked.
        ContactPickerViewModel contactPicker = (ContactPickerViewModel) this;
        // The same cast precondition as in toPickedUsers applies here, and the scan runs once per
        // contact, so the cost grows with contacts times existing ids.
        boolean existing = false;
        for (String existingId : contactPicker.usersAlreadyInRoom) {
          if (Objects.equals(existingId, phoneContact.getMatrixId())) {
            existing = true;
            break;
          }
        }
        boolean enabled = !existing;
        // The invite flag is true only for LocalContact rows, while the phone number is passed for
        // every row.
        boolean showInvite = phoneContact instanceof Contact.PhoneContact.LocalContact;
        String phone = phoneContact.getPhone();
        list2.add(new ContactItem.User(id, name, profilePicture, showDivider, selected, enabled, phoneContact, showInvite, phone));
      }
      // Every group ends with a Divider, the last one included.
      list2.add(new ContactItem.Divider(null, 1));

    }

    return list2;
  }

  /**
   * Lets combineLatest reach updateUsersList: c casts the inherited receiver to
   * UserPickerViewModel and forwards its three arguments unchanged.
   */
  private static final class UpdateUsersListFunction
      extends n.u.c.i
      implements n.u.b.q<List<? extends Contact.PhoneContact>, String, Map<String, Contact.PhoneContact>, List<ContactItem>> {
    UpdateUsersListFunction(UserPickerViewModel userPickerViewModel) {
      super(3, userPickerViewModel, UserPickerViewModel.class, "updateUsersList",
          "updateUsersList(Ljava/util/List;Ljava/lang/String;Ljava/util/Map;)Ljava/util/List;", 0);
    }

    @Override public final List<ContactItem> c(
        List<? extends Contact.PhoneContact> list,
        String str,
        Map<String, Contact.PhoneContact> map) {
      return ((UserPickerViewModel) this.receiver).updateUsersList(list, str, map);
    }
  }

  /**
   * Adapts toPickedUsers to Function1: invoke casts the inherited receiver and passes the
   * selection map to the static method, so both selection streams share one implementation.
   */
  private static final class PickedUsersFunction extends n.u.c.i
      implements Function1<Map<String, Contact.PhoneContact>, List<PickedUserItem>> {
    PickedUsersFunction(UserPickerViewModel userPickerViewModel) {
      super(1, userPickerViewModel, UserPickerViewModel.class, "toPickedUsers",
          "toPickedUsers(Ljava/util/Map;)Ljava/util/List;", 0);
    }

    @Override public final List<PickedUserItem> invoke(
        Map<String, Contact.PhoneContact> map) {
      return UserPickerViewModel.toPickedUsers((UserPickerViewModel) this.receiver, map);
    }
  }
}
