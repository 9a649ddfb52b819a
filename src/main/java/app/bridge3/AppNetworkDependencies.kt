/*
 * Supplies the app-wide values the network layer asks for through NetworkDependencies: the base
 * URL, basic-auth resource ids, the session token, an interceptor list, call adapter factories and
 * helper objects, most of them built anew on each call. The interceptors reach FenviRix and OTP
 * state through lambdas, so those component holders must be set up before getInterceptors runs.
 */
package app.bridge3

import fenvirix.FenviRixComponentHolder
import androidx.compose.runtime.j_2
import app.calladapter.CallAdapterFactory
import app.errorbody.KotlinSerializationErrorBodyConverter
import app.errors.ExceptionCallAdapterFactory
import kotlinx.serialization.json.Json
import app.network3.SuccessCallAdapterFactory
import app.otp.OtpComponents
import app.resources.ids.ArrayResources
import interceptors.FenviRixInterceptor
import interceptors.ProcurationInterceptor
import otp.core.OtpConfigsInterceptor
import retrofit2.CallAdapter
import okhttp3.Interceptor
import ru.telvoro.network.NetworkDependencies

/**
 * Общие настройки сети приложения
 */
class AppNetworkDependencies : NetworkDependencies {

    /**
     * The URL is resolved on every call from the index held in urlIndexStorage, so changing the
     * stored index switches hosts for later callers. For example, a stored 1 returns
     * urlOptions[1].url, and an index outside urlOptions fails at the lookup instead of falling
     * back.
     */
    override fun baseUrl(): String {
        val urlSettings = NetworkComponents.getComponent().getUrlSettings()
        val selectedIndex = urlSettings.urlIndexStorage.selectedIndex.getInt()
        return urlSettings.urlOptions[selectedIndex].url
    }

    override fun getSsoBasicResId(): Int {
        return ArrayResources.ronline_sso_basic
    }

    override fun getCurrentSessionToken(): String {
        return AppBridge.getSession().getToken()
    }

    override fun getAuthenticationBasicResId(): Int {
        return ArrayResources.ronline_authentication_basic
    }

    override fun getExceptionCallAdapterFactory(): ExceptionCallAdapterFactory {
        return ExceptionCallAdapterFactory(j_2(8))
    }

    override fun getLogger(): NetworkLogger {
        return NetworkLogger()
    }

    /**
     * Builds a new list on each call holding three interceptors in a fixed order (FenviRix access
     * block, procuration, then OTP configs), and each one gets the same Json.
     */
    override fun getInterceptors(json: Json): ArrayList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()


        // requireNotNull throws IllegalArgumentException if the FenviRix component is not yet set
        // in its holder, so this method must run after that component exists.
        val fenviRixApi =
            requireNotNull(FenviRixComponentHolder.INSTANCE.fenviRixComponent).getInterceptionApi()

        // The lambdas run only when the interceptor invokes them, so the block-screen flag is read
        // fresh on each call rather than captured here.
        interceptors.add(
            FenviRixInterceptor(
                json = json,
                isFenviRix = { fenviRixApi.isAccessBlockScreenDisplayed.value },
                showFenviRixScreen = { errorResponse ->
                    fenviRixApi.showAccessBlockScreenIfNeeded(errorResponse)
                }
            )
        )

        val procurationApi =
            requireNotNull(FenviRixComponentHolder.INSTANCE.fenviRixComponent).getInterceptionApi()

        interceptors.add(
            ProcurationInterceptor(
                json = json,
                enabled = {
                    procurationApi.enableProcurationStrategy()
                },
                showFenviRixProcurationScreen = {
                    procurationApi.onServicesUnavailable()
                }
            )
        )

        // The entry point is fetched once here, but each OTP dependency is wrapped in a lambda, so
        // it is obtained only when the interceptor asks for it.
        val otpEntryPoint = OtpComponents.instance.getEntryPoint()

        interceptors.add(
            OtpConfigsInterceptor(
                json,
                { otpEntryPoint.getCrashlytics2() },
                { otpEntryPoint.getOtpVerificationInstrumentalApi() },
                { otpEntryPoint.getConfirmationDialogApi() },
                { otpEntryPoint.getCloseConfirmationApi() }
            )
        )

        return interceptors
    }

    override fun getCallAdapterFactory(json: Json): CallAdapter.Factory {
        OtpComponents.instance.getEntryPoint()
        return CallAdapterFactory(KotlinSerializationErrorBodyConverter(), json)
    }

    override fun wrapCallAdapter(json: Json, inner: CallAdapter.Factory): CallAdapter.Factory {
        OtpComponents.instance.getEntryPoint()
        return SuccessCallAdapterFactory(KotlinSerializationErrorBodyConverter(), json, inner)
    }

    override fun getAnalytics(): NetworkAnalytics {
        return NetworkAnalytics()
    }

    override fun getErrorHandler(): NetworkErrorHandler {
        return NetworkErrorHandler()
    }

    override fun getHeadersProvider(): NetworkHeadersProvider {
        return NetworkHeadersProvider()
    }

    override fun getAppBridge(): AppBridge {
        return AppBridge()
    }

    override fun getSessionHandler(): NetworkSessionHandler {
        return NetworkSessionHandler()
    }
}
