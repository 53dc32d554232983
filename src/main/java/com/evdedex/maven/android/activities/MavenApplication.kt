/*
 * Sets up the app process. onCreate starts the Koin container with every feature module, resolves
 * the bound Initializer list from it and runs each one, builds the notification channels through
 * the resolved NotificationHelper, cancels notifications already showing, and registers activity
 * callbacks that keep currentActivity up to date. Every step after startKoin reads from the
 * container, so those steps must stay after it. currentActivity is the state shared between the
 * lifecycle callbacks and outside callers, and the platform delivers those callbacks on the main
 * thread.
 */
package com.evdedex.maven.android.activities

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle

import com.evdedex.maven.android.R
import app.address.autocomplete.AddressAutocompleteModule
import app.bellalia.BellaLiaModule
import app.brand.block.BusinessInfoModule
import app.catalog.CatalogModule
import app.catalog.MessageUtilsKt
import app.chat.actions.ProfileModuleDefinition
import app.chat.list.ChatsModule
import app.chat.ui.ModuleInstaller
import app.chat.ui2.ReportModule
import app.checkout.ContextModule
import app.checkout.PurchaseScopeDeclaration
import app.checkout.address.CheckoutModuleDefinition
import app.checkout.payment.PaymentModule
import app.checkout.state.PromotionModule
import app.checkout.yourinformation.PurchaseModule
import app.checkout3.DependencyModule
import app.contact.info.ContactInfoModule
import app.di.NavigationModule
import app.di.definitions.AppModule
import app.displayname.DisplayNameModule
import app.feed.ModuleRegistration
import app.imagecrop.ImageCropModule
import app.login.session.ServiceModuleDefinitions
import app.mvi.SchedulerModule
import app.myanswers.MyAnswersModuleInit
import app.ordersummary.OrderSummaryModule
import app.payment.checkout.ProcessingModuleDefinition
import app.payment.contact.PresenterModule
import app.product.reply.ProductReplyModule
import app.productdetails.ProductDetailsModule
import app.purchaseflow.error.PurchaseFlowErrorModule
import app.room.info.RoomInfoEditModule
import app.room.info2.RoomInfoModule
import app.settings.SettingsModuleRegistration
import app.shipping.ShippingModuleInit
import app.shoppingbag.ui.ShoppingBagKoinModule
import app.streettext.StreetTextModule
import app.userpicker.ContactsModule
import app.webview.WebViewModule
import feed.answer.AnswerModuleDefinition
import app.registration.NotificationHelper
import app.logging.Initializer
import n.a.a.a.y0.m.o1.c

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

class MavenApplication : Application() {

    /**
     * The most recently started activity; cleared when an activity of the same class stops.
     */
    var currentActivity: Activity? = null

    override fun onCreate() {
        // The framework call comes first, so the Application is fully attached before Koin
        // receives it as its Android context.
        super.onCreate()

        startKoin {
            // Binds this Application as the Context that module definitions resolve with
            // androidContext(), so the modules must be listed after it.
            androidContext(this@MavenApplication)
            // The app's own module bodies: the app-wide singletons, navigation, schedulers, the
            // REST services, sign-up, the session and purchase scopes, and each screen's module.
            // Bodies written for Koin's own Module go through module(); the others through c.g0.
            modules(listOf<Module>(
                c.g0(false, false, AppModule.INSTANCE),
                c.g0(false, false, NavigationModule()),
                c.g0(false, false, SchedulerModule.INSTANCE),
                c.g0(false, false, DependencyModule.INSTANCE),
                c.g0(false, false, e.a.a.a.a.sms.ModuleDefinition.INSTANCE),
                MessageUtilsKt.`createDeclarationOption$default`(false, false, ServiceModuleDefinitions.INSTANCE, 3),
                c.g0(false, false, PurchaseScopeDeclaration(app.checkout.CheckoutModule.INSTANCE)),
                c.g0(false, false, ContextModule(this@MavenApplication)),
                c.g0(false, false, AddressAutocompleteModule.instance),
                c.g0(false, false, BellaLiaModule.INSTANCE),
                c.g0(false, false, BusinessInfoModule.INSTANCE),
                c.g0(false, false, CatalogModule.INSTANCE),
                c.g0(false, false, ProfileModuleDefinition.INSTANCE),
                c.g0(false, false, ChatsModule.instance),
                c.g0(false, false, ModuleInstaller.INSTANCE),
                c.g0(false, false, ReportModule.INSTANCE),
                c.g0(false, false, CheckoutModuleDefinition.INSTANCE),
                c.g0(false, false, PaymentModule.INSTANCE),
                c.g0(false, false, PromotionModule.INSTANCE),
                c.g0(false, false, PurchaseModule.INSTANCE),
                c.g0(false, false, app.checkout2.CheckoutModule.INSTANCE),
                c.g0(false, false, app.contact.filter.ModuleDefinition.INSTANCE),
                module(false, false, ContactInfoModule.INSTANCE as Module.() -> Unit),
                c.g0(false, false, DisplayNameModule.INSTANCE),
                c.g0(false, false, ModuleRegistration.INSTANCE),
                c.g0(false, false, ImageCropModule.INSTANCE),
                module(false, false, MyAnswersModuleInit.INSTANCE as Module.() -> Unit),
                c.g0(false, false, OrderSummaryModule.INSTANCE),
                c.g0(false, false, ProcessingModuleDefinition.INSTANCE),
                c.g0(false, false, PresenterModule.INSTANCE),
                c.g0(false, false, ProductReplyModule.INSTANCE),
                c.g0(false, false, ProductDetailsModule.INSTANCE),
                c.g0(false, false, app.purchase.checkout.CheckoutModule.INSTANCE),
                c.g0(false, false, PurchaseFlowErrorModule.INSTANCE),
                c.g0(false, false, RoomInfoEditModule.INSTANCE),
                c.g0(false, false, RoomInfoModule.INSTANCE),
                c.g0(false, false, SettingsModuleRegistration.INSTANCE),
                c.g0(false, false, ShippingModuleInit.INSTANCE),
                c.g0(false, false, ShoppingBagKoinModule.INSTANCE),
                c.g0(false, false, StreetTextModule.instance),
                c.g0(false, false, ContactsModule.INSTANCE),
                c.g0(false, false, WebViewModule.INSTANCE),
                c.g0(false, false, AnswerModuleDefinition.instance)
            ))
        }

        // Uses the container started above. The channels are built only after every Initializer
        // has returned, so an init that posts to one of these channel IDs on Android O or later
        // finds the channel missing.
        initiateSDKManagers()

        // One helper instance serves both channel creation and the cancel below, whatever scope
        // Koin gives it.
        val notificationHelper = get<NotificationHelper>()
        createNotificationChannels(notificationHelper)

        // Runs on every process start, after the channels exist, so notifications left over from
        // an earlier process are cleared whenever the app is launched again.
        notificationHelper.cancelAllNotifications()

        // Only the started and stopped callbacks act. The rest are empty because the interface
        // requires them.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // The latest start wins. If A is started and then B, currentActivity is B, even
                // though A may not have stopped yet.
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // The check compares classes, not instances. When A opens B, A stops after B has
                // started, so the classes differ and B stays current. If the stopping activity has
                // the same class as the current one, even as a different instance, the field is
                // cleared.
                if (currentActivity != null && activity.javaClass == currentActivity!!.javaClass) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * Resolves the List<Initializer> bound in Koin and calls init in list order. An exception
     * from one skips the rest and propagates out of onCreate.
     */
    fun initiateSDKManagers() {
        // Koin resolves the whole List as one definition, so the call order is whatever order that
        // binding builds. If nothing is bound for it, the get fails before any init runs.
        for (sdkDependent in get<List<Initializer>>()) {
            sdkDependent.init()
        }
    }

    /**
     * Does nothing below Android O. On O and later it builds three channels and registers them in
     * order: messages, other, then foreground.
     */
    fun createNotificationChannels(notificationHelper: NotificationHelper) {
        // NotificationChannel and createNotificationChannel only exist from API 26, so this guard
        // is required on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.apply {
                // The ID is fixed in code, and posting code must use the same string. The visible
                // name comes from resources, so it can be translated without changing the ID.
                val CHANNEL_ID = "MESSAGES"
                val channelName = context.getString(R.string.messages_channel_id)
                // Every channel here is given an empty description.
                val messagesChannel = createChannel(CHANNEL_ID, channelName, "", NotificationManager.IMPORTANCE_HIGH)

                val OTHER_CHANNEL = "OTHER"
                val otherChannelName = context.getString(R.string.other)
                val otherChannel = createChannel(OTHER_CHANNEL, otherChannelName, "", NotificationManager.IMPORTANCE_HIGH)

                val FOREGROUND_NOTIFICATION_CHANNEL_ID = "FOREGROUND"
                val foregroundNotificationName = context.getString(R.string.foreground_notification_channel_name)
                // LOW importance shows the notification without sound, which suits a long-lived
                // foreground entry. The other two channels use HIGH.
                val foregroundNotificationImportance = NotificationManager.IMPORTANCE_LOW
                val foregroundChannel = createChannel(FOREGROUND_NOTIFICATION_CHANNEL_ID, foregroundNotificationName, "", foregroundNotificationImportance)

                // Registering a channel whose ID already exists on a later launch is allowed. The
                // platform updates the name but keeps any importance the user has changed.
                getNotificationManager().createNotificationChannel(messagesChannel)
                getNotificationManager().createNotificationChannel(otherChannel)
                getNotificationManager().createNotificationChannel(foregroundChannel)
            }
        }
    }

}
