/*
 * Forwards actions from several feature modules to the components that serve them. Each override
 * looks up a component holder or dependency object at call time and passes the call on unchanged.
 * The only state is kind, which picks the analytics backend for sendEvent and setUserId. The
 * no-argument constructor also puts an ActionAdapterVk wrapping this instance into
 * BralaVelProvider.componentFactory, so creating that instance changes global state. The
 * companion's static getters let code without an instance reach the session, security, templates
 * and transfer APIs.
 */
package app.bridge3

import app.mitetec.MireLixRepository2
import app.cq.SessionComponents
import app.data.MultiHolder
import app.bralavel.BralaVelProvider
import analytics7.AmplitudeComponentHolder
import accountclose.presentation2.AccountCloseComponentHolder
import app.templateres.TemplatesComponentHolder
import crypto2.CryptoMediator
import security.SecurityComponentLocator
import rootcheck.RootCheckComponentHolder
import support.SupportComponentHolder
import features.FeatureToggle
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.Mediator
import ru.telvoro.ralbevan.AccountCloseActions
import ru.telvoro.security.SecurityApi
import ru.telvoro.session.SessionApi
import ru.telvoro.session.SessionUtilsApi
import ru.telvoro.sso.AmplitudeActions
import ru.telvoro.sso.MyTrackerActions
import ru.telvoro.sso.RootCheckActions
import ru.telvoro.valvorio.TemplatesApi
import ru.telvoro.transfersv2.TransfersV2Api
import ru.telvoro.welcome.SupportActions
import androidx.fragment.app.g0_2

/**
 * kind is exposed as a plain JVM field and is read on every sendEvent and setUserId call; the
 * no-argument constructor sets it to 6, so that instance takes the MyTracker branch.
 */
class FlowProvider2(@JvmField val kind: Int) : AmplitudeActions, MyTrackerActions, SupportActions, Mediator, AccountCloseActions, RootCheckActions {

    // Only the default instance registers itself with the help provider.
    constructor() : this(6) {
        BralaVelProvider.componentFactory = ActionAdapterVk(this, 26)
    }

    override fun isRootCheckPassed(): Boolean {
        // Reports whether the BLOCK_ROOTED_DEVICE toggle is on; the device itself is checked by
        // isDeviceRooted.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.BLOCK_ROOTED_DEVICE)
    }

    override fun isDeviceRooted(): Boolean {
        return AppDependencies4.rootCheckApi.isDeviceRooted
    }

    override fun handleRootDetected() {
        RootCheckComponentHolder.getComponent().getRootCheckApi().handleRootDetected()
    }

    override fun getSupportFragment(): g0_2 {
        return SupportComponentHolder.getComponent().getSupportApi().createSupportFragment()
    }

    override fun onAccountSelected(sourceAccount: Account) {
        AccountCloseComponentHolder.INSTANCE.component.getAccountCloseApi().setAccount(sourceAccount)
    }

    /**
     * Goes through MultiHolder's status API rather than the account close component used by
     * onAccountSelected and observeCloseStatus.
     */
    override suspend fun closeAccount(
        phone: String,
        type: AccountType,
    ) = MultiHolder.accountCloseStatusApi().fetchStatus(phone, type)

    override fun observeCloseStatus() =
        AccountCloseComponentHolder.INSTANCE.component.getAccountCloseApi().closeStatus()

    /**
     * Screen tracking and user properties go to Amplitude whatever kind is.
     */
    override fun trackScreen(screenName: String) {
        AmplitudeComponentHolder.amplitudeApi.trackScreen(screenName)
    }

    override fun setUserProperty(
        property: String,
        value: String
    ) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty(property, value)
    }

    // Kind 3 sends analytics to Amplitude, any other kind to MyTracker.
    override fun sendEvent(
        name: String,
        params: Map<String, String>
    ) {
        when (kind) {
            3 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(name, params)
            else -> AppDependencies9.getMyTrackerApi().sendEvent(name, params)
        }
    }

    override fun setUserId(userId: String) {
        // Uses the same kind switch as sendEvent, so an instance's user id and its events reach
        // the same backend.
        when (kind) {
            3 -> AmplitudeComponentHolder.amplitudeApi.setUserId(userId)
            else -> AppDependencies9.getMyTrackerApi().setUserId(userId)
        }
    }

    companion object {

        @JvmStatic
        fun getSessionPublicApi(): SessionApi {
            return SessionComponents.instance.sessionComponent.sessionApi
        }

        @JvmStatic
        fun getSecurityPublicApi(): SecurityApi {
            // requireNotNull throws IllegalArgumentException if the security component is still
            // null, so it must be set before this is called.
            return requireNotNull(SecurityComponentLocator.securityComponent).getCryptoManager()
        }

        @JvmStatic
        fun getTemplatesPublicApi(): TemplatesApi {
            return TemplatesComponentHolder.INSTANCE.featureComponent.getTemplatesApi()
        }

        @JvmStatic
        fun getTransferV2PublicApi(): TransfersV2Api {
            return MireLixRepository2.getComponent().getTransfersV2Api()
        }

        @JvmStatic
        fun getSessionUtilsApi(): SessionUtilsApi {
            return SessionComponents.instance.sessionPermanentComponent.sessionUtilsApi
        }
    }
}
