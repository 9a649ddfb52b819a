/*
 * Bridges the AmplitudeApi interface to a named analytics client. init builds the client's HTTP
 * call factory from the config, initializes the client, registers activity lifecycle callbacks
 * once and sets flush and session values. Each tracking method first forwards its data to every
 * logger from appActions, then hands it to the client. The client field stays null until init
 * finishes, so earlier calls reach only the loggers. Events, screens and user ids are also skipped
 * unless the client reports isInitialized.
 */
package analytics7

import analytics.amplitude2.AmplitudeLoggerImpl
import android.app.Application
import app.dispatch9.CoroutinesDispatcherProvider
import app.logging2.LogBroadcaster
import phone.metadata.ScreenRenderer
import app.feature.store.CallFactoryAdapter
import org.json.JSONException
import org.json.JSONObject
import provision.LazyProvider
import ru.telvoro.amplitude.AmplitudeApi
import ru.telvoro.amplitude.AmplitudeConfig
import ru.telvoro.amplitude.AppActions
import tracking.AccountComponent
import tracking.AccountTransfersViewModel
import tracking.ActionAdapterK
import tracking.AuthAction
import tracking.ClientRegistry
import tracking.StringUtils
import transport.CallFactoryProvider

class AmplitudeApiImpl(
    val application: Application,
    private val config: AmplitudeConfig,
    amplitudeLogger: AmplitudeLoggerImpl,
    private val appActions: AppActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider,

    ) : AmplitudeApi {

    /**
     * Assigned near the end of init; every other method reads it through a null check.
     */
    private var client: ActionAdapterK? = null

    override fun init() {
        val client = ClientRegistry.getInstance("customClient").apply {
            isCustomClient = true
        }
        val serverUrl = config.serverUrl
        // The transport receives the config only when it is enabled
        val transportConfig = if (config.isTransportConfigEnabled) config else null
        val callFactoryProvider = CallFactoryProvider(transportConfig, application, dispatcherProvider)
        val lazyCallFactory = LazyProvider()
        lazyCallFactory.instance = LazyProvider.UNINITIALIZED
        lazyCallFactory.provider = callFactoryProvider
        val callFactory = CallFactoryAdapter(lazyCallFactory, 1)
        // Initialization runs while holding the client's monitor, so concurrent init calls that
        // get the same registry instance do not overlap.
        synchronized(client) {
            client.initialize(application, serverUrl, callFactory)
        }
        // The isRegistered flag stops repeated init calls from adding a second set of callbacks.
        // No callbacks are added unless the client became initialized.
        if (!client.isRegistered && client.isInitialized) {
            val lifecycleCallbacks = AuthAction()
            lifecycleCallbacks.client = client
            client.isRegistered = true
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        val deviceId = config.deviceId
        // An empty configured device id leaves the client's own device id unchanged.
        if (!StringUtils.isEmptyString(deviceId)) {
            client.deviceId = deviceId
        }
        this.client = client

        client.flushIntervalMs = 10
        client.flushQueueSize = 10
        client.sessionTimeoutMillis = 2000
    }

    override fun trackEventWithProperties(eventValue: String, params: Map<String, Any>) {
        // Map plus replaces an existing key, so {a=1, event_type=x} is sent as {a=1,
        // event_type=system_event}.
        sendEvent(eventValue, params + mapOf("event_type" to "system_event"))
    }

    override fun trackError(deviceId: String?) {
        client?.run {
            this.userId = deviceId
            // A null deviceId picks the configured device id, otherwise the configured apiKey is
            // used. An empty choice leaves the client's device id as it was.
            when {
                deviceId == null -> config.deviceId
                else -> config.apiKey
            }.takeUnless(StringUtils::isEmptyString)?.let { this.deviceId = it }
        }
    }

    override fun trackScreen(deviceId: String) {
        appActions.loggers().forEach { it.logInfo(deviceId) }
        client?.run {
            val blockedDeviceIds = ActionAdapterK.getBlockedDeviceIds()
            // Empty or blocked ids queue no work, though the loggers above already saw them.
            if (isInitialized && !StringUtils.isEmptyString(deviceId) && !blockedDeviceIds
                    .contains(deviceId)
            ) {
                this.runOnQueue(
                    AccountComponent(this, this, deviceId)
                )
            }
        }
    }

    override fun sendEvent(eventValue: String, params: Map<String, Any?>) {
        val eventParams = JSONObject()
        try {
            // On a JSONException the entries put before the failing key stay in the object, and
            // the event is still logged and sent with them.
            params.keys.forEach { key ->
                eventParams.put(key, params[key])
            }
        } catch (e: JSONException) {
            params.toString()
            LogBroadcaster.e()
        }
        appActions.loggers().forEach { it.logEvent(eventValue, eventParams) }
        client?.run {
            val timestamp: Long = System.currentTimeMillis()

            // Events with an empty name are not sent to the client, though the loggers already
            // received them.
            val notEmpty = !StringUtils.isEmptyString(eventValue) && isInitialized
            if (notEmpty) {
                this.logEvent(eventValue, eventParams, null, timestamp)
            }
        }
    }

    override fun setUserProperty(property: String, value: String) {
        val userProperties = ScreenRenderer(6)

        userProperties.add("\$set", property, value)
        appActions.loggers().forEach { it.logWarning(property, value) }
        client?.track(userProperties)
    }

    override fun clearUserId(property: String) {
        val userProperties = ScreenRenderer(6).apply {
            // The $unset entry carries "-" as its value.
            add("\$unset", property, "-")
            appActions.loggers().forEach { it.logPropertyUnset(property) }
        }

        client?.track(userProperties)
    }

    override fun setUserId(value: String?) {
        appActions.loggers().forEach { it.logError(value) }
        // A null value reaches only the loggers.
        value?.let {
            client?.run {
                if (isInitialized) {
                    this.runOnQueue(
                        AccountTransfersViewModel(this, this, it)
                    )
                }
            }
        }
    }
}
