/*
 * Holds process-wide chat state in one singleton: the config, token and organization providers,
 * host callbacks, and replaceable hooks for card previews, network interception and test mocking.
 * Token and organization id are produced by their provider lambdas on every read, so the host can
 * change them without reassigning anything here. The back-press observer and the back-press flag
 * are kept in step from both sides, whichever is assigned first. Reading config never yields null,
 * because a default config is built when none has been set.
 */
package ru.telvoro.brivilix3

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import ru.telvoro.brivilix3.domain.model.basic.PendingAction
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatBackPressedObserver
import ru.telvoro.brivilix3.external.ChatCardPreviewData
import ru.telvoro.brivilix3.external.ChatCardPreviewMapper
import ru.telvoro.brivilix3.external.ChatExternalAnalytics
import ru.telvoro.brivilix3.external.ChatHttpMethod

internal object ChatInternal {

    var internalConfig: ChatConfig? = null
    var internalFeatureFlags: ChatFeatureFlags? = null

    var internalTokenProvider: (() -> String)? = null
    /**
     * With no provider set, this reads as an empty string, so callers get no null to handle.
     */
    val externalToken get() = internalTokenProvider?.invoke() ?: ""
    var internalOrgIdProvider: (() -> String)? = null
    /**
     * Like externalToken, this re-invokes the provider on each read and gives an empty string when
     * no provider is set.
     */
    val organizationId get() = internalOrgIdProvider?.invoke() ?: ""
    /**
     * AtomicBoolean lets different threads switch demo mode and read it without extra locking.
     */
    val isDemoModeActive = AtomicBoolean(false)

    var tabRequestCallback: ((Int) -> Unit)? = null
    var unauthorizedCallback: (() -> Unit)? = null
    var deeplinkCallback: (() -> Unit)? = null
    var deeplinkResolver: ((Uri) -> Unit)? = null
    var errorMessageCallback: ((String) -> Unit)? = null
    var pushTokenDeleteCallback: (() -> Unit)? = null

    var updateSessionCallback: (() -> Unit)? = null

    /**
     * The new observer gets the current flag before it is stored, so an observer attached after
     * the flag was set still starts with the right value; assigning null makes no call.
     */
    var backPressedObserver: ChatBackPressedObserver? = null
        set(value) {
            value?.onNewValue(useChatInternalBackPress)
            field = value
        }

    /**
     * The field is written before the observer is notified, so an observer that reads this
     * property from its callback already sees the new value.
     */
    var useChatInternalBackPress: Boolean = false
        set(value) {
            field = value
            backPressedObserver?.onNewValue(value)
        }

    /**
     * A weak reference keeps the top activity from being held in memory after it is destroyed;
     * get() can return null at any time.
     */
    var currentOnTopActivity = WeakReference<AppCompatActivity>(null)

    var amplitudeAnalyticsId: String = ""
    var pelbeZoClickCallback: ((PelbeZoInfo) -> Unit)? = null
    var internalFromPush: Boolean = false
    var externalAnalytics: ChatExternalAnalytics? = null
    var pendingAction: PendingAction? = null

    /**
     * Until the host replaces it, previews use placeholder drawables and unspecified colors, and
     * no status icon is shown.
     */
    var cardsPreviewMapper: ChatCardPreviewMapper = defaultPreviewMapper()
    var deviceId: String? = null

    /**
     * Tests can replace this to intercept HTTP calls; the default forwards each request unchanged.
     */
    var mockerInterceptor: Interceptor = defaultInterceptor()
    // Добавляем mockerApi для автотестов
    var mockerApi: ChatApiMocker = defaultChatAutoTestMockerApi()

    // Passes every request through unchanged
    private fun defaultInterceptor(): Interceptor {
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    private fun defaultChatAutoTestMockerApi(): ChatApiMocker {
        return object : ChatApiMocker {
            override val requestedUrls: List<String> = ArrayList()

            override var networkDelay: Long = 0L

            override fun setPushNavigationFlag(flag: Boolean) {
                // The only default mocker method with an effect: it forwards the flag to NewChat.
                NewChat.forceInternalFromPushNavigation(flag)
            }

            override fun reset() {
                // No-op
            }

            override fun mockWith(
                httpMethod: ChatHttpMethod,
                url: String,
                code: Int,
                jsonAssetName: String
            ) {
                // No-op
            }

            override fun mockWithJson(
                httpMethod: ChatHttpMethod,
                url: String,
                code: Int,
                body: String
            ) {
                // No-op
            }

            override fun defaultMockWith(
                httpMethod: ChatHttpMethod,
                url: String,
                code: Int,
                jsonAssetName: String
            ) {
                // No-op
            }

            override fun defaultMockWithJson(
                httpMethod: ChatHttpMethod,
                url: String,
                code: Int,
                body: String
            ) {
                // No-op
            }
        }
    }

    private fun defaultPreviewMapper(): ChatCardPreviewMapper {
        return object : ChatCardPreviewMapper {
            @Composable
            override fun getPreviewData(
                productName: String,
                isVirtual: Boolean,
                forCustomer: Boolean
            ): ChatCardPreviewData = ChatCardPreviewData(
                cardSideBackground = R.drawable.mir_bg_placeholder,
                panTextColor = Color.Unspecified,
                paymentSystemIconColor = Color.Unspecified
            )

            override fun getStatusIcon(
                productName: String,
                blocked: Boolean
            ): Int? {
                return null
            }

            override fun getPaymentSystemIcon(isMir: Boolean): Int {
                return R.drawable.mir_icon_placeholder
            }
        }
    }

    /**
     * Used only when internalConfig is null: not authorized, not a customer, empty push token and
     * HMS key, and default feature flags.
     */
    private fun getDefaultConfig(): ChatConfig {
        return ChatConfig(
            baseUrl = "https://chat-server.example",
            appName = "ExampleBank",
            appVersion = "",
            client = ClientType.RONLINE,
            authorized = false,
            customer = false,
            pushToken = "",
            hmsApiKey = "",
            downloadsFolder = "ChatDownloads",
            picturesFolder = "ChatDownloads",
            features = ChatFeatureFlags()
        )
    }

    //исключаем NPE при отсутствии конфига
    val config: ChatConfig
        get() {
            // While internalConfig is null, each read builds a new default object, so nothing done
            // to a returned default is kept.
            return internalConfig ?: getDefaultConfig()
        }
}
