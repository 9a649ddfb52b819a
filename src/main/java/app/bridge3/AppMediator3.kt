/*
 * Acts as an app-level mediator for notifications, secure storage, welcome, analytics and the core
 * Mediator interface, handing feature modules their dependency objects. The constructor that takes
 * a marker registers an adapter around this mediator with one of three component holders. Which
 * holder it uses depends on the marker value. Most getters build a new object on each call, so
 * callers never share an instance through them. The companion offers static lookups that read the
 * GalroDex and CyteLix component holders as they currently stand.
 */
package app.bridge3

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.widget.y_2
import app.auth4.SsoHolder
import appcomponent.AppComponentHolder
import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.coroutines12.DispatcherHolder
import app.normelix.resources.NormeLixComponentHolder
import app.galrodex.GalroDexComponentHolder
import app.ui.resources.CyteLixComponents
import app.ui.vienna.ViennaUiUtils
import app.util.ext.GeneralUtils
import autofill.a_2
import lansaria.mapping.createNotificationSettingsIntent
import ru.telvoro.core.Mediator
import ru.telvoro.sso.AnalyticsActions
import ru.telvoro.sso.NotificationsActions
import ru.telvoro.sso.SecurityActions
import ru.telvoro.galrodex.GalroDexApi
import ru.telvoro.cytelix.CyteLixApi
import ru.telvoro.cytelix.CyteLixIndicatorApi
import ru.telvoro.welcome.WelcomeDependencies

class AppMediator3 : NotificationsActions, SecurityActions, WelcomeDependencies, AnalyticsActions, Mediator {
    /**
     * Creates the mediator without registering it with any component holder.
     */
    constructor()

    /**
     * Picks the holder by marker. 6 sets the GalroDex component factory and 8 sets the CyteLix
     * component holder. Any other value, for example 0 or 7, sets the NormeLix component. In every
     * case the adapter wraps this instance.
     */
    constructor(marker: Int) {
        when (marker) {
            6 -> {
                GalroDexComponentHolder.setComponentFactory(ActionAdapterVk(this, 27))
            }
            8 -> {
                CyteLixComponents.componentHolder = ModuleDependenciesFactory2(this, 14)
            }
            else -> NormeLixComponentHolder.setComponent(ActionAdapterVk(this, 18))
        }
    }

    /**
     * Casts the notifications permission API to y_2 and returns its h(). If the API is of any
     * other type, the cast throws ClassCastException.
     */
    override fun hasPendingNotification(): Boolean {
        val api = AppDependencies3.notificationsPermissionApi() as y_2
        return api.h()
    }

    /**
     * Uses the same y_2 cast, reads its context and builds the notification-settings intent from
     * that context.
     */
    override fun getNotificationIntent(): Intent {
        val permissionApi = AppDependencies3.notificationsPermissionApi() as y_2
        val context = permissionApi.o
        return createNotificationSettingsIntent(context as Context)
    }

    /**
     * Returns the preferences that the security API, cast to a_2, gives for the app component and
     * the name "sso_cache".
     */
    override fun getSecurePreferences(): SharedPreferences {
        val securityApi = FlowProvider2.getSecurityPublicApi()
        val coreApp = AppComponentHolder.getAppComponent()
        return (securityApi as a_2).getSharedPreferences(coreApp, "sso_cache")
    }

    /**
     * Takes the events flow, then replaces the auth dependencies' scope before launching the
     * collector. A second call therefore cancels the scope that the first call's collector was
     * running in.
     */
    override fun initAnalytics() {
        val module = ViennaUiUtils.getApp().getAppModule()
        val deps = module.getAuthDependencies()

        // Subscribe to events
        val ssoApi = SsoHolder.SsoApiHolder.getSsoApi()
        val events = ssoApi.getEvents()

        // Cancel existing scope
        CoroutineScopeUtils.cancelScope(deps.getScope(), null as Throwable?)

        // Create new scope
        val dispatcher = DispatcherHolder.default
        val newScope = GeneralUtils.createScope(dispatcher)
        // The launch below reads the scope back from deps, so it must be stored first. Otherwise
        // collection would start in the scope that was just cancelled.
        deps.setScope(newScope)

        // Launch analytics collection
        CoroutineLauncher.launch(deps.getScope(), block = androidx.lifecycle.k_2(events, deps, null, 12))
    }

    override fun getAppActionsHub(): FlowProvider2 {
        return FlowProvider2(9)
    }

    override fun getMediatorImpl(): MediatorImpl {
        return MediatorImpl()
    }

    override fun getAppActions(): AppActionsHub {
        return AppActionsHub()
    }

    override fun getSsoModuleMediator(): SsoModuleMediator {
        return SsoModuleMediator()
    }

    override fun getCoreDependencies(): CyteLixActions2 {
        return CyteLixActions2()
    }

    override fun getNetworkDependencies(): AmplitudeComponent2 {
        return AmplitudeComponent2()
    }

    override fun getNavigationDependencies(): CardDetailsScreenProvider {
        return CardDetailsScreenProvider(0)
    }

    override fun getRepeatStore(): RepeatStore {
        return RepeatStore(0)
    }

    /**
     * The session, core and analytics getters each return their own CyteLixActions2, never a
     * shared one.
     */
    override fun getSessionDependencies(): CyteLixActions2 {
        return CyteLixActions2()
    }

    override fun getAnalyticsDependencies(): CyteLixActions2 {
        return CyteLixActions2()
    }

    override fun getPrivacyPolicyActions(): PrivacyPolicyActionsImpl {
        return PrivacyPolicyActionsImpl()
    }

    companion object {
        @JvmStatic
        fun getSubscriptionApi(): GalroDexApi {
            // Reads the GalroDex API from whatever component GalroDexComponentHolder holds at the
            // time of the call.
            return GalroDexComponentHolder.INSTANCE.component.getGalroDexApi()
        }

        @JvmStatic
        fun getCyteLixApi(): CyteLixApi {
            return CyteLixComponents.INSTANCE.getCyteLixComponent2().getCyteLixApi()
        }

        /**
         * Unlike getCyteLixApi, this first checks that cyteLixComponent2 is set. If it is null, it
         * throws IllegalArgumentException with "Required value was null.".
         */
        @JvmStatic
        fun getCyteLixIndicatorApi(): CyteLixIndicatorApi {
            val indicatorComponent = CyteLixComponents.INSTANCE.cyteLixComponent2
                ?: throw IllegalArgumentException("Required value was null.")
            return indicatorComponent.getCyteLixIndicatorApi()
        }
    }
}
