/*
 * Builds the navigation part of the dependency graph. invoke registers one bean per navigation
 * type on the module it receives. Each bean is keyed by the type's Kotlin class and backed by a
 * factory object's shared instance. Every block repeats the same steps: options from
 * module.a(false, false), the scope from the module.a field and the n.r.m.f value, then the bean
 * goes to n.a.a.a.y0.m.o1.c.b with module.d. invoke itself calls no factory's f, so the order of
 * these blocks does not decide when any object is built.
 */
package app.di;

import app.checkout.state.TopScreenHolder;
import app.mainpage.MainPagePublisher;
import app.mainpage.OpenedRoomDependencies;
import app.mainpage.SetMainPageDependencies;
import app.mainpage.SetMainPageUseCase;
import app.mainpage.ShowTopScreenUseCase;
import app.mainpage.TopScreenBackStackHolder;
import app.mainpage.TopScreenDependencies;
import app.ordersummary.OrderSummaryDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NavigationModule extends n.u.c.k implements n.u.b.l<i0.b.b.i.a, kotlin.Unit> {

    public NavigationModule() {
        super(1);
    }

    // Registers the navigation bindings; only the callbacks are created per request, the rest are singletons.
    @Override
    public final kotlin.Unit invoke(i0.b.b.i.a module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // NavigationApi gets its own bean from HomeScreenDefinition. Its parent types,
        // NavigatorConfigurer and NavigatorRegistry, are keyed separately below with other
        // factories, so each of the three types has a bean of its own.
        HomeScreenDefinition apiFactory = HomeScreenDefinition.instance;
        i0.b.b.f.d apiOptions = module.a(false, false);
        i0.b.b.k.a apiScope = module.a;
        n.r.m apiTypes = n.r.m.f;
        i0.b.b.f.a apiBean = new i0.b.b.f.a<>(apiScope, Reflection.getOrCreateKotlinClass(NavigationApi.class), null, apiFactory, i0.b.b.f.c.Single, apiTypes, apiOptions, null, 128);
        // Every block ends with this same call. A new type is added by copying a whole block and
        // changing the class, the factory and the kind.
        n.a.a.a.y0.m.o1.c.b(module.d, apiBean);
        // NavigatorConfigurer is bound on its own, through PrimaryStateDefinition, rather than
        // through the NavigationApi bean.
        PrimaryStateDefinition configurerFactory = PrimaryStateDefinition.instance;
        i0.b.b.f.d configurerOptions = module.a(false, false);
        i0.b.b.k.a configurerScope = module.a;
        n.r.m configurerTypes = n.r.m.f;
        i0.b.b.f.a configurerBean = new i0.b.b.f.a<>(configurerScope, Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, configurerFactory, i0.b.b.f.c.Single, configurerTypes, configurerOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, configurerBean);
        // NavigatorRegistry comes from SecondaryStateDefinition. Its register and unregister
        // methods take NavigationConfigurer, which is a different interface from the
        // NavigatorConfigurer bound just above.
        SecondaryStateDefinition registryFactory = SecondaryStateDefinition.instance;
        i0.b.b.f.d registryOptions = module.a(false, false);
        i0.b.b.k.a registryScope = module.a;
        n.r.m registryTypes = n.r.m.f;
        i0.b.b.f.a registryBean = new i0.b.b.f.a<>(registryScope, Reflection.getOrCreateKotlinClass(NavigatorRegistry.class), null, registryFactory, i0.b.b.f.c.Single, registryTypes, registryOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, registryBean);
        // TagSetProvider comes from IntroDefinition. TagSet implements this interface by returning
        // its own mutable set.
        IntroDefinition tagsFactory = IntroDefinition.instance;
        i0.b.b.f.d tagsOptions = module.a(false, false);
        i0.b.b.k.a tagsScope = module.a;
        n.r.m tagsTypes = n.r.m.f;
        i0.b.b.f.a tagsBean = new i0.b.b.f.a<>(tagsScope, Reflection.getOrCreateKotlinClass(TagSetProvider.class), null, tagsFactory, i0.b.b.f.c.Single, tagsTypes, tagsOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, tagsBean);
        MainActivityDefinition callbacksFactory = MainActivityDefinition.instance;
        i0.b.b.f.d callbacksOptions = module.a(false, false);
        i0.b.b.k.a callbacksScope = module.a;
        n.r.m callbacksTypes = n.r.m.f;
        // MainActivityDefinition supplies NavigationCallbacks. This block differs from the others
        // only in passing i0.b.b.f.c.Factory as the kind.
        i0.b.b.f.a callbacksBean = new i0.b.b.f.a<>(callbacksScope, Reflection.getOrCreateKotlinClass(NavigationCallbacks.class), null, callbacksFactory, i0.b.b.f.c.Factory, callbacksTypes, callbacksOptions, null,
                128);
        n.a.a.a.y0.m.o1.c.b(module.d, callbacksBean);
        // TopChangeStream comes from SchedulerDefinition. RouterDefinition.f asks receiver.b for
        // this type when it builds ShowTopScreenUseCase.
        SchedulerDefinition topChangeFactory = SchedulerDefinition.instance;
        i0.b.b.f.d topChangeOptions = module.a(false, false);
        i0.b.b.k.a topChangeScope = module.a;
        n.r.m topChangeTypes = n.r.m.f;
        i0.b.b.f.a topChangeBean = new i0.b.b.f.a<>(topChangeScope, Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, topChangeFactory, i0.b.b.f.c.Single, topChangeTypes, topChangeOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, topChangeBean);
        // OpenedRoomDependencies, supplied by ConversationDefinition.
        ConversationDefinition openedRoomFactory = ConversationDefinition.instance;
        i0.b.b.f.d openedRoomOptions = module.a(false, false);
        i0.b.b.k.a openedRoomScope = module.a;
        n.r.m openedRoomTypes = n.r.m.f;
        i0.b.b.f.a openedRoomBean = new i0.b.b.f.a<>(openedRoomScope, Reflection.getOrCreateKotlinClass(OpenedRoomDependencies.class), null, openedRoomFactory, i0.b.b.f.c.Single, openedRoomTypes,
                openedRoomOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, openedRoomBean);
        // TopScreenDependencies, supplied by BookmarkDefinition.
        BookmarkDefinition topScreenDepsFactory = BookmarkDefinition.instance;
        i0.b.b.f.d topScreenDepsOptions = module.a(false, false);
        i0.b.b.k.a topScreenDepsScope = module.a;
        n.r.m topScreenDepsTypes = n.r.m.f;
        i0.b.b.f.a topScreenDepsBean = new i0.b.b.f.a<>(topScreenDepsScope, Reflection.getOrCreateKotlinClass(TopScreenDependencies.class), null, topScreenDepsFactory, i0.b.b.f.c.Single, topScreenDepsTypes, topScreenDepsOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, topScreenDepsBean);
        // SetMainPageDependencies: NetworkServiceDefinition.f passes MainPagePublisher's class to
        // receiver.b, but MainPagePublisher is registered only near the end of this method. That
        // lookup runs inside f, which invoke never calls, so the order here does not matter to
        // invoke.
        NetworkServiceDefinition setMainPageDepsFactory = NetworkServiceDefinition.INSTANCE;
        i0.b.b.f.d setMainPageDepsOptions = module.a(false, false);
        i0.b.b.k.a setMainPageDepsScope = module.a;
        n.r.m setMainPageDepsTypes = n.r.m.f;
        i0.b.b.f.a setMainPageDepsBean = new i0.b.b.f.a<>(setMainPageDepsScope, Reflection.getOrCreateKotlinClass(SetMainPageDependencies.class), null, setMainPageDepsFactory, i0.b.b.f.c.Single, setMainPageDepsTypes, setMainPageDepsOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, setMainPageDepsBean);
        // SetMainPageUseCase comes from ChildDefinition, whose f, like NetworkServiceDefinition's,
        // wraps the object receiver.b returns for MainPagePublisher.
        ChildDefinition setMainPageFactory = ChildDefinition.INSTANCE;
        i0.b.b.f.d setMainPageOptions = module.a(false, false);
        i0.b.b.k.a setMainPageScope = module.a;
        n.r.m setMainPageTypes = n.r.m.f;
        i0.b.b.f.a setMainPageBean = new i0.b.b.f.a<>(setMainPageScope, Reflection.getOrCreateKotlinClass(SetMainPageUseCase.class), null, setMainPageFactory, i0.b.b.f.c.Single, setMainPageTypes, setMainPageOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, setMainPageBean);
        // ShowTopScreenUseCase comes from RouterDefinition and is built around the TopChangeStream
        // registered above.
        RouterDefinition showTopScreenFactory = RouterDefinition.INSTANCE;
        i0.b.b.f.d showTopScreenOptions = module.a(false, false);
        i0.b.b.k.a showTopScreenScope = module.a;
        n.r.m showTopScreenTypes = n.r.m.f;
        i0.b.b.f.a showTopScreenBean = new i0.b.b.f.a<>(showTopScreenScope, Reflection.getOrCreateKotlinClass(ShowTopScreenUseCase.class), null, showTopScreenFactory, i0.b.b.f.c.Single, showTopScreenTypes, showTopScreenOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, showTopScreenBean);
        // OrderSummaryDependencies, supplied by ChatControllerDefinition.
        ChatControllerDefinition orderSummaryFactory = ChatControllerDefinition.instance;
        i0.b.b.f.d orderSummaryOptions = module.a(false, false);
        i0.b.b.k.a orderSummaryScope = module.a;
        n.r.m orderSummaryTypes = n.r.m.f;
        i0.b.b.f.a orderSummaryBean = new i0.b.b.f.a<>(orderSummaryScope, Reflection.getOrCreateKotlinClass(OrderSummaryDependencies.class), null, orderSummaryFactory, i0.b.b.f.c.Single, orderSummaryTypes, orderSummaryOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, orderSummaryBean);
        // TopScreenHolder, from the checkout state package, supplied by ProfileDefinition.
        ProfileDefinition topScreenHolderFactory = ProfileDefinition.instance;
        i0.b.b.f.d topScreenHolderOptions = module.a(false, false);
        i0.b.b.k.a topScreenHolderScope = module.a;
        n.r.m topScreenHolderTypes = n.r.m.f;
        i0.b.b.f.a topScreenHolderBean = new i0.b.b.f.a<>(topScreenHolderScope, Reflection.getOrCreateKotlinClass(TopScreenHolder.class), null, topScreenHolderFactory, i0.b.b.f.c.Single, topScreenHolderTypes, topScreenHolderOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, topScreenHolderBean);
        // MainPagePublisher comes from NotificationsDefinition. The SetMainPageDependencies and
        // SetMainPageUseCase factories above both look up this type.
        NotificationsDefinition mainPagePublisherFactory = NotificationsDefinition.instance;
        i0.b.b.f.d mainPagePublisherOptions = module.a(false, false);
        i0.b.b.k.a mainPagePublisherScope = module.a;
        n.r.m mainPagePublisherTypes = n.r.m.f;
        i0.b.b.f.a mainPagePublisherBean = new i0.b.b.f.a<>(mainPagePublisherScope, Reflection.getOrCreateKotlinClass(MainPagePublisher.class), null, mainPagePublisherFactory, i0.b.b.f.c.Single, mainPagePublisherTypes, mainPagePublisherOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, mainPagePublisherBean);
        // TopScreenBackStackHolder, supplied by DetailsDefinition, is the last binding registered
        // here.
        DetailsDefinition backStackHolderFactory = DetailsDefinition.instance;
        i0.b.b.f.d backStackHolderOptions = module.a(false, false);
        i0.b.b.k.a backStackHolderScope = module.a;
        n.r.m backStackHolderTypes = n.r.m.f;
        i0.b.b.f.a backStackHolderBean = new i0.b.b.f.a<>(backStackHolderScope, Reflection.getOrCreateKotlinClass(TopScreenBackStackHolder.class), null, backStackHolderFactory, i0.b.b.f.c.Single, backStackHolderTypes, backStackHolderOptions,
                null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, backStackHolderBean);
        // Returns Unit, because the module function is run only for the registrations it makes.
        return kotlin.Unit.INSTANCE;
    }
}
