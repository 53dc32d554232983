/*
 * Builds a BlockBrandViewModel from a resolution scope and a parameter list: the first three
 * constructor values come from the parameters, the rest are resolved from the scope.
 */
package app.brand.block;

import catalog.source.CatalogRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.user.profile.BusinessRepository;
import app.user.profile.IgnoredUsersStore;

import e0.b.s;

import n.u.b.p;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition extends n.u.c.k implements p {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        // Parameters are read as index 0 string, index 2 boolean, index 1 string, matching the
        // fragment's order maven id, room matrix id, hide flag; a null at index 2 throws on
        // booleanValue(). BusinessRepository, IgnoredUsersStore and CatalogRepository come from
        // the "SESSION_SCOPE" scope, while ErrorReporter, NavigatorConfigurer and the two
        // schedulers, main first and background second, come from the current scope.
        return new BlockBrandViewModel((String) parameters.a(0, Reflection.getOrCreateKotlinClass(String.class)), ((Boolean) parameters.a(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (String) parameters.a(1, Reflection.getOrCreateKotlinClass(String.class)), (BusinessRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, null), (IgnoredUsersStore) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IgnoredUsersStore.class), null, null), (CatalogRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null), (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
    }
}
