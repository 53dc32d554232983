/*
 * Hosts the app's start flow and wires injected collaborators into the activity lifecycle.
 * onCreate subscribes to the start view model's result and starts it, keyed by the activity's
 * hashCode; onDestroy cancels with the same key. An SMS consent receiver launches the consent
 * screen, and onActivityResult passes the first colon-separated part of the message to the
 * verification subject. The Lottie animation's end calls complete() on the start view model. The
 * router is registered in onResumeFragments and unregistered in onPause or onSaveInstanceState.
 */
package com.evdedex.maven.android.activities.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.evdedex.maven.android.R
import app.analytics.events.AnalyticsTracker
import app.mainpage.TopScreenDependencies
import app.di.NavigationCallbacks
import app.di.NavigationConfigurer
import app.di.NavigatorRegistry
import e.a.a.a.a.sms.ResetWindowUiFlags
import e.a.a.a.a.sms.ShareContract
import e.a.a.a.a.sms.ShareIdSubject
import e.a.a.a.a.sms.SmsConsentReceiver
import app.view.layout.hideKeyboard
import e0.b.s
import e0.b.z.a
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Hosts the top level [androidx.fragment.app.Fragment]s.
 */
class StartActivity : a0.b.k.f(R.layout.activity_start), NavigationConfigurer {

    protected val router by inject<NavigatorRegistry>()
    /**
     * The presenter is resolved with this activity as its parameter, and configureCallbacks and
     * onBackPressed both use it.
     */
    private val startPresenter by inject<NavigationCallbacks> { parametersOf(this@StartActivity) }
    private val verificationViewModel by inject<ShareIdSubject>()
    private val networkRepository by inject<TopScreenDependencies>()

    private val backgroundScheduler by inject<s>(named("BACKGROUND_SCHEDULER"))
    private val mainScheduler by inject<s>(named("MAIN_SCHEDULER"))

    private val startViewModel by inject<ShareContract>()
    private val disposables = a()

    /**
     * The callback gets the consent Intent and starts it with REQUEST_CODE so onActivityResult can
     * match the reply; if no activity can handle it, the exception is only logged.
     */
    private val smsReceiver = SmsConsentReceiver {
        try {
            startActivityForResult(it, REQUEST_CODE)
            findViewById<View>(R.id.activity_start_container).hideKeyboard()
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    private val fragmentNavigator by inject<AnalyticsTracker>()

    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            startViewModel.complete()
            // Clearing the animator's listeners means complete() runs once, not again on a later
            // end of the same animator.
            animation?.removeAllListeners()
        }
    }

    override fun configureCallbacks(routingAction: NavigationCallbacks.() -> Unit) {
        // Only the keyboard hiding is posted to the UI thread; routingAction runs right away on
        // the calling thread.
        runOnUiThread {
            currentFocus?.hideKeyboard()
        }

        routingAction.invoke(startPresenter)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // For "123456: code", split gives ["123456", " code"] and the trimmed first item is
            // "123456". split never returns an empty list, so the list is empty only when the
            // extra is missing.
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.split(":") ?: emptyList()

            if (message.isNotEmpty()) {
                verificationViewModel.shareIdProcessor.onNext(message.first().trim())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Every emitted result posts ResetWindowUiFlags to the UI thread through
        // postFragmentUpdate.
        disposables.b(startViewModel.result
            .subscribe({ postFragmentUpdate(this) }, Timber::w))
        // hashCode() is the key that cancelPending must receive in onDestroy. If the intent has no
        // extras or data, nulls are passed.
        startViewModel.startShare(
            hashCode(),
            intent.extras?.getString("room_id_key"),
            intent.extras?.getBoolean("thank_you_key"),
            intent.data?.getQueryParameter("mid"),
            intent.data?.getQueryParameter("s")
        )

        findViewById<LottieAnimationView>(R.id.activity_start_animation).addAnimatorListener(animationListener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver is registered only on API 26 and above, which matches the check in
            // onDestroy. The permission limits senders to apps that hold SEND_PERMISSION.
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        disposables.b(networkRepository.topScreenSource.topChanged
            .t { it }
            .D(mainScheduler)
            .L(backgroundScheduler)
            .subscribe(
                { fragmentNavigator.trackScreen(this, supportFragmentManager.fragments.first(), "SignUpFragment") },
                Timber::w))
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(smsReceiver)
        }
        // This must use the same hashCode() key that startShare received.
        startViewModel.cancelPending(hashCode())
        disposables.d()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called: Back goes through the router, which finishes the activity only
        // when nothing else takes the press.
        startPresenter.goBack()
    }

    override fun onPause() {
        // isInMultiWindowMode needs API 24, so the version check short-circuits first. In
        // multi-window mode a paused activity can stay visible, so it is not unregistered then.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
            || !isInMultiWindowMode
        ) {
            router.unregisterNavigator(this)
        }
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Registering here means the navigator is attached only after the fragments have resumed.
        router.registerNavigator(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The router is detached before state is saved, because fragment transactions committed
        // after onSaveInstanceState throw IllegalStateException.
        router.unregisterNavigator(this)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * onActivityResult uses this value to recognise replies from the consent screen.
         */
        private const val REQUEST_CODE = 100

        private fun postFragmentUpdate(activity: StartActivity) {
            // The activity is passed in explicitly because this is a companion helper, and the
            // work is posted to its UI thread.
            activity.runOnUiThread(ResetWindowUiFlags(activity))
        }
    }
}
