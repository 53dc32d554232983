package n.a.a.a.y0.m.o1;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.BuildersKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Stand-in for the R8-merged helper class n.a.a.a.y0.m.o1.c (Koin 2.2.3 DSL and Android helpers,
 * with a few kotlin-stdlib sequence helpers and kotlinx-coroutines' runBlocking): hands each member
 * the code calls on to the real function.
 */
public final class c {
    private c() {
    }

    /** named(name) */
    public static i0.b.b.k.b i0(String name) {
        return new i0.b.b.k.b(QualifierKt.named(name));
    }

    /** parametersOf(vararg values) */
    public static i0.b.b.j.a k0(Object... values) {
        return i0.b.b.j.a.of(DefinitionParametersKt.parametersOf(values));
    }

    /** HashSet<BeanDefinition>.addDefinition(bean) */
    public static void b(HashSet<BeanDefinition<?>> definitions, i0.b.b.f.a<?> bean) {
        org.koin.core.module.ModuleKt.addDefinition(definitions, bean.real);
    }

    /** HashSet<BeanDefinition>.addDefinition(bean) */
    public static void b(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> bean) {
        org.koin.core.module.ModuleKt.addDefinition(definitions, bean);
    }

    /** BeanDefinition.setIsViewModel() */
    public static void v0(i0.b.b.f.a<?> bean) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean.real);
    }

    /** BeanDefinition.setIsViewModel() */
    public static void v0(BeanDefinition<?> bean) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
    }

    /** Scope.androidApplication() */
    public static Application d(i0.b.b.m.a scope) {
        return ModuleExtKt.androidApplication(scope.real);
    }

    /** Scope.androidApplication() */
    public static Application d(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }

    /** Scope.androidContext() */
    public static Context e(i0.b.b.m.a scope) {
        return ModuleExtKt.androidContext(scope.real);
    }

    /** Scope.androidContext() */
    public static Context e(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** ComponentCallbacks.getKoin() */
    public static i0.b.b.a H(ComponentCallbacks componentCallbacks) {
        return new i0.b.b.a(ComponentCallbackExtKt.getKoin(componentCallbacks));
    }

    /**
     * Fragment.getViewModel(qualifier, owner, clazz, parameters): the owner producer may give the
     * stand-in ViewModelOwner (i0.b.a.c.a) or the real one.
     */
    @SuppressWarnings("unchecked")
    public static <T> T L(Fragment fragment, Qualifier qualifier, Function0 owner, KClass clazz, Function0<? extends DefinitionParameters> parameters) {
        Function0<ViewModelOwner> realOwner = () -> {
            Object value = owner.invoke();
            return value instanceof i0.b.a.c.a ? ((i0.b.a.c.a) value).real : (ViewModelOwner) value;
        };
        return (T) FragmentExtKt.getViewModel(fragment, i0.b.b.k.b.unwrap(qualifier), null, realOwner, (KClass<ViewModel>) clazz, parameters);
    }

    /**
     * module(createdAtStart, override, moduleDeclaration): the real Module built by Koin. A
     * declaration typed for the real Module gets it as is; any other (the code's raw n.u.b.l and
     * Function1 bodies) gets it seen as the stand-in i0.b.b.i.a.
     */
    @SuppressWarnings("unchecked")
    public static Module g0(boolean createdAtStart, boolean override, Function1 moduleDeclaration) {
        boolean realTyped = takesRealModule(moduleDeclaration);
        return org.koin.dsl.ModuleKt.module(createdAtStart, override, module -> {
            moduleDeclaration.invoke(realTyped ? module : new i0.b.b.i.a(module));
            return Unit.INSTANCE;
        });
    }

    private static boolean takesRealModule(Function1 declaration) {
        for (Type type : declaration.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == Module.class) {
                return true;
            }
        }
        return false;
    }

    /** Sequence.map(transform) */
    public static <T, R> n.y.h<R> d0(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return n.y.h.wrap(SequencesKt.map(sequence, transform));
    }

    /** Sequence.filter(predicate) */
    public static <T> n.y.h<T> x(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return n.y.h.wrap(SequencesKt.filter(sequence, predicate));
    }

    /** Sequence.toList() */
    public static <T> List<T> E0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** Sequence.toMutableList() (guess: the other of the two toList names) */
    public static <T> List<T> G0(Sequence<? extends T> sequence) {
        return SequencesKt.toMutableList(sequence);
    }

    /** runBlocking$default(context, block, mask, marker): bit 1 of the mask leaves the context empty */
    @SuppressWarnings("unchecked")
    public static <T> T t0(CoroutineContext context, Function2 block, int mask, Object marker) {
        try {
            return (T) BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
        } catch (InterruptedException e) {
            throw c.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
