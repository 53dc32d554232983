/*
 * A Koin module body, invoked with the Module to fill, that adds one ContactInfoViewModel
 * definition in the module's root scope. The definition builds each instance through
 * ContactInfoScopeDefinition, and the singleton INSTANCE serves as the function.
 */
package app.contact.info;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import merged.koin.KoinUtils;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class ContactInfoModule extends Lambda implements Function1 {
  public static final ContactInfoModule INSTANCE = new ContactInfoModule();

  public ContactInfoModule() {
    super(1);
  }

  // Registers the contact info view model as a factory definition.
  @Override
  public Object invoke(Object obj) {
    Module module = (Module) obj;
    ContactInfoScopeDefinition contactInfoScopeDefinition = ContactInfoScopeDefinition.INSTANCE;
    Options options = module.makeOptions(false, false);
    Qualifier rootScope = module.getRootScope();
    EmptyList emptyList = EmptyList.INSTANCE;
    // A null qualifier and an empty secondary-type list mean the view model is looked up only by
    // its own class, with no name.
    BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ContactInfoViewModel.class), null, contactInfoScopeDefinition, Kind.Factory, emptyList, options, new Properties());
    KoinUtils.addDefinition(module.getDefinitions(), beanDefinition);
    KoinUtils.initDefinition(beanDefinition);
    return Unit.INSTANCE;
  }
}
