/*
 * One class fills six interfaces by forwarding each call to an app-wide component: the network API
 * behind AppComponent, the online chat holder, the OTP encryption component or the Amplitude
 * holder. The Int constructor also hands this instance to one feature holder as its provider, so
 * that feature reaches these methods through the lambda. The no-argument constructor registers
 * nothing. No fields are kept, so every getter fetches its object again on each call. The
 * companion gives static lookups for the AlreLio and success-screen APIs.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.onlinechat.OnlineChatHolder
import app.otp.OtpComponents
import com.google.gson.Gson
import mediatoractions.MediatorActionsHolder
import mediatordeps.MediatorDepsHolder
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.app.BuildConfig
import ru.telvoro.core.Mediator
import ru.telvoro.network.NetworkApi
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.session.ChatActions
import ru.telvoro.alrelio.AlreLioApi
import ru.telvoro.sso.BuildConfigActions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.OtpActions
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi
import ru.telvoro.successscreenv2.SuccessScreenV2Api
import ru.telvoro.welcome.AmplitudeActions
import alrelio.widget.AlreLioComponentHolder
import successscreen2.SuccessScreenComponentHolder

class MediatorImpl() : Mediator, ChatActions, BuildConfigActions, OtpActions, NetworkActions, AmplitudeActions {
    // Registers this instance as the provider of the holder selected by kind.
    constructor(kind: Int) : this() {
        // Only 2, 6 and 7 are named. Any other value, including zero or negative, registers the
        // AlreLio holder. Each provider lambda captures this instance, so the holder keeps it
        // reachable.
        when (kind) {
            2 -> MediatorDepsHolder.instance.dependencyProvider = { this }
            6 -> SuccessScreenComponentHolder.dependencyProvider = { this }
            7 -> MediatorActionsHolder.instance.actionsProvider = { this }
            else -> AlreLioComponentHolder.dependencyProvider = { this }
        }
    }

    /**
     * Gson, topNotification and the REST objects below all come from getNetworkApi() on
     * AppComponent, reached after the network locator is read and discarded.
     */
    override fun getGson(): Gson
        {
            return ServiceLocator2.networkLocator.let {
                AppComponent
            }.getNetworkApi().gson
        }

    override fun getTopNotification(): TopNotification
        {
            return ServiceLocator2.networkLocator.let {
                AppComponent
            }.getNetworkApi().topNotification
        }

    /**
     * Returns message encrypted by the OTP encryption API, not a check result. requireNotNull
     * throws IllegalArgumentException while the encryption component is null.
     */
    override fun validateOtp(message: String): String =
        requireNotNull(ServiceLocator2.otpLocator.let {
            OtpComponents.instance
        }.encryptionComponent).provideOtpEncryptionApi().encrypt(message)

    override fun getRestApi(): RestApi
        {
            return ServiceLocator2.networkLocator.let {
                AppComponent
            }.getNetworkApi().connectionPool as RestApi
        }

    /**
     * Builds a retrofit mock BehaviorDelegate for RestApi in coroutine mode with Gson. A new
     * delegate is made on every call.
     */
    override fun getMockDelegate(): BehaviorDelegate<RestApi>
        {
            return ServiceLocator2.networkLocator.let {
                AppComponent
            }.getNetworkApi().createBehaviorDelegate(
                RestApi::class.java,
                NetworkAsyncMode.COROUTINES,
                JsonLibrary.GSON
            )
        }

    /**
     * Reads the chat locator and then the online chat locator, discarding both, before starting
     * the chat.
     */
    override fun startChat() {
        ServiceLocator2.chatLocator.let {
            ServiceLocator2.onlineChatLocator.let {
                OnlineChatHolder.instance
            }.api.start()
        }
    }

    /**
     * createServiceWithDefaults is told to use Gson, and its result is cast to RmcpOauthApi.
     */
    override fun getRmcpOauthApi(): RmcpOauthApi
        {
            return ServiceLocator2.networkLocator.let {
                AppComponent
            }.getNetworkApi().createServiceWithDefaults(
                RmcpOauthApi::class.java,
                jsonLibrary = JsonLibrary.GSON
            ) as RmcpOauthApi
        }

    /**
     * The params map is cast to String keys before it reaches Amplitude.
     */
    override fun sendEvent(event: String, params: Map<String?, Any?>) {
        ServiceLocator2.analyticsLocator.let {
            AmplitudeComponentHolder
        }.amplitudeApi.sendEvent(event, params as Map<String, Any?>)
    }

    override fun getBuildNumber(): Int
        {
            return BuildConfig.VERSION_NAME_INT.toInt()
        }

    companion object {
        /**
         * Throws IllegalArgumentException while the AlreLio component is still null.
         */
        @JvmStatic
        fun alreLio(): AlreLioApi =
            requireNotNull(AlreLioComponentHolder.INSTANCE.alreLioComponent).alreLioApi

        /**
         * Unlike alreLio, this relies on the holder's requireComponent instead of a requireNotNull
         * check here.
         */
        @JvmStatic
        fun successScreenApi(): SuccessScreenV2Api =
            SuccessScreenComponentHolder.requireComponent().api
    }
}
