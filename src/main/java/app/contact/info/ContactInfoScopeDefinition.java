/*
 * Builds a ContactInfoViewModel for Koin from the resolving scope and the definition parameters.
 * The first two parameters must be the two id strings in that order, as ContactInfoFragment passes
 * them. The contact repository comes from the scope named SESSION_SCOPE. The error reporter, the
 * navigator configurer and the two schedulers come from the current scope, with the schedulers
 * told apart by the MAIN_SCHEDULER and BACKGROUND_SCHEDULER names.
 */
package app.contact.info;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.user.profile.ContactRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import merged.koin.KoinUtils;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContactInfoScopeDefinition extends Lambda implements Function2 {
  public static final ContactInfoScopeDefinition INSTANCE = new ContactInfoScopeDefinition();

  public ContactInfoScopeDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope) receiver;
    DefinitionParameters parameters = (DefinitionParameters) params;
    String matrixId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
    String mavenId = (String) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
    return new ContactInfoViewModel(matrixId, mavenId, (ContactRepository) scope.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), KoinUtils.named("MAIN_SCHEDULER"), null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), KoinUtils.named("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.get(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
  }
}
