/*
 * Loads one contact and turns it into the three kinds of view state the contact info screen
 * renders. The first value of the repository's contactsByPhone stream goes, with the two ids, to a
 * ContactLookup. The single result is then passed through FlowableUtils.share before the avatar,
 * display name and phone number pipelines subscribe to it. Each pipeline maps the contact to its
 * own state subtype and is bound under that subtype's class, with errors sent to ErrorLogger.
 */
package app.contact.info;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.Contact.PhoneContact.MavenContact;
import app.user.profile.ContactLookup;
import app.user.profile.ContactRepository;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import merged.rx.FlowableUtils;

public final class ContactInfoViewModel extends BaseViewModel<ContactInfoViewState> {
  public final Flowable<MavenContact> userFlowable;

  public ContactInfoViewModel(String matrixId, String mavenId, ContactRepository contactSource, ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
    super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    // firstOrError takes only the first emission and signals an error if the stream completes
    // empty. Later repository updates therefore never reach this screen.
    Single contactSingle = contactSource.contactsByPhone.firstOrError().flatMap(new ContactLookup<>(contactSource, matrixId, mavenId));
    Flowable contactFlowable = contactSingle.toFlowable();
    this.userFlowable = FlowableUtils.share(contactFlowable);
    Flowable avatars = this.userFlowable.map(UserToAvatarState.INSTANCE);
    bindState(this, Reflection.getOrCreateKotlinClass(ContactInfoViewState.ImageAvatar.class), avatars, ErrorLogger.INSTANCE);
    KProperty1 nameGetter = ContactNameGetter.NAME_GETTER;
    Flowable displayNames = this.userFlowable.map(new MappingFunction(nameGetter)).map(new MappingFunction(NameToDisplayState.INSTANCE));
    bindState(this, Reflection.getOrCreateKotlinClass(ContactInfoViewState.DisplayName.class), displayNames, ErrorLogger.INSTANCE);
    // The phone is first formatted to a string, and only then wrapped in a PhoneNumber state.
    Flowable phoneNumbers = this.userFlowable.map(UserToPhoneState.INSTANCE).map(new MappingFunction(NumberToPhoneState.INSTANCE));
    bindState(this, Reflection.getOrCreateKotlinClass(ContactInfoViewState.PhoneNumber.class), phoneNumbers, ErrorLogger.INSTANCE);
  }
}
