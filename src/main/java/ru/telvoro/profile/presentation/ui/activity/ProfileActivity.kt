/*
 * Hosts the profile flow on a Nav3Activity built with FlowHolder.flowTransform. It reads
 * ProfileOpenParams from the intent extras to log an open event and to detect deeplinks. It hands
 * the navigation handler to the router of the shared profile component. It clears that component
 * when the activity finishes.
 */
package ru.telvoro.profile.presentation.ui.activity

import android.content.Intent
import app.util.ArgumentsHelper
import app.navigation10.FlowHolder
import app.profile.ProfileComponentProvider
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.profile.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.profile.presentation.model.ProfileOpenParams

class ProfileActivity : Nav3Activity(FlowHolder.flowTransform) {

    /**
     * Created lazily, on the first intent that needs to log an event.
     */
    private val analyticsHandler: AnalyticsEventHandler by lazy { AnalyticsEventHandler() }

    override fun onIntentReceived(isRestored: Boolean, intent: Intent?) {
        val params: ProfileOpenParams? = intent?.extras?.let {
            ArgumentsHelper.getParcelable(it, "EXTRA_PARAMS_KEY", ProfileOpenParams::class.java)
        }
        // Skipped on restore so recreation doesn't log a second open; missing extras, params or
        // entry point are all logged as "other".
        if (!isRestored) {
            analyticsHandler.onProfileOpened(params?.entryPoint ?: "other")
        }
    }

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // getProfileComponent() is also used after this call, in onNewIntent, so later deeplinks
        // reach the router that received this handler.
        ProfileComponentProvider.INSTANCE.getProfileComponent().router.setNavigationHandler(navigationHandler)
    }

    /**
     * Rotation also destroys the activity but with isFinishing false, so the component survives
     * for the recreated instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drop the cached component once the flow is really closed
        if (isFinishing) ProfileComponentProvider.INSTANCE.profileComponent = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val params: ProfileOpenParams? = intent.extras?.let {
            ArgumentsHelper.getParcelable(it, "EXTRA_PARAMS_KEY", ProfileOpenParams::class.java)
        }
        // Comparing with true means missing extras, missing params and false all skip deeplink
        // handling.
        if (params?.fromDeeplink == true) {
            ProfileComponentProvider.INSTANCE.getProfileComponent().router.handleDeeplink()
        }
    }
}
