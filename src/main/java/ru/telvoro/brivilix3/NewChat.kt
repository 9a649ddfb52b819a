/*
 * Gives a host app a single entry point to the chat module. It starts and tears down the session
 * through SessionScopedComponent and gets mockers from the context's ChatScopedComponent.
 * Callbacks, providers, flags and config are stored in shared fields on ChatInternal or
 * NotificationsHelper, where the rest of the module reads them. Each setter only assigns one
 * field, so a later call replaces the earlier value, and null clears it where the parameter allows
 * null. Push payloads are turned into a Bundle or ChatNotificationData by NotificationsHelper.
 */
package ru.telvoro.brivilix3

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import okhttp3.Interceptor

import ru.telvoro.brivilix3.di.component.ChatScopedComponent
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.domain.model.basic.PendingAction
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatBackPressedObserver
import ru.telvoro.brivilix3.external.ChatCardPreviewMapper
import ru.telvoro.brivilix3.external.ChatExternalAnalytics
import ru.telvoro.brivilix3.external.ChatMessageCounterObserver
import ru.telvoro.brivilix3.framework.notification.ChatNotificationData
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.brivilix3.presentation.MainScreenFragment

object NewChat {

    fun startSession(context: Context) =
        SessionScopedComponent.startSession(context)

    /**
     * Notifications and the on-top activity reference are cleared first. The websocket and
     * bindings are then stopped before destroy(), so the component is torn down last.
     */
    fun destroySession() {
        NotificationsHelper.clear()
        ChatInternal.currentOnTopActivity.clear()

        with(SessionScopedComponent) {
            stopWebsocketConnection()
            stopBindings()
            destroy()
        }
    }

    fun stopWebsocketConnection() =
        SessionScopedComponent.stopWebsocketConnection()

    /**
     * Looks up the chat-scoped component for this context and returns the API mocker it provides.
     */
    fun getApiMocker(context: Context) =
        ChatScopedComponent.get(context).provideChatApiMocker()

    fun getMessagingMocker(context: Context) =
        ChatScopedComponent.get(context).provideChatMessagingMocker()

    fun setApiMocker(impl: ChatApiMocker) {
        ChatInternal.mockerApi = impl
    }

    /**
     * Writes through the holder's set() rather than reassigning the field.
     */
    fun setDemoModeActive(active: Boolean) {
        ChatInternal.isDemoModeActive.set(active)
    }

    fun setExternalAnalyticsImplementation(analytics: ChatExternalAnalytics?) {
        ChatInternal.externalAnalytics = analytics
    }

    fun setBackPressedObserver(observer: ChatBackPressedObserver?) {
        ChatInternal.backPressedObserver = observer
    }

    fun setMessageCounterObserver(observer: ChatMessageCounterObserver?) {
        NotificationsHelper.totalMessagesCounterObserver = observer
    }

    fun setPendingAction(value: PendingAction?) {
        ChatInternal.pendingAction = value
    }

    /**
     * Stores a copy of the config, so the caller's object is left as it is. If
     * ChatInternal.internalFeatureFlags is non-null, its value replaces config.features. For
     * example, once internal flags exist, any features passed in here are ignored.
     */
    fun setConfig(config: ChatConfig) {
        ChatInternal.internalConfig = config.copy(
            features = ChatInternal.internalFeatureFlags ?: config.features,
        )
    }

    fun forceInternalFromPushNavigation(forceInternalFromPushNavigation: Boolean) {
        ChatInternal.internalFromPush = forceInternalFromPushNavigation
    }

    fun setTabNavigationRequestCallback(tabRequestCallback: ((tabIndex: Int) -> Unit)?) {
        ChatInternal.tabRequestCallback = tabRequestCallback
    }

    /**
     * The nullable result comes straight from NotificationsHelper.createNotificationBundle.
     */
    fun handleBrivilixPush(
        context: Context,
        clientType: ClientType,
        data: Map<String, String>
    ): Bundle? =
        NotificationsHelper.createNotificationBundle(context, clientType, data)

    /**
     * Finishes only the activity currently tracked as on top, and only if it is an
     * AppCompatActivity. If nothing is tracked, or it is another type, nothing happens.
     */
    fun clearNavigationStack() {
        (ChatInternal.currentOnTopActivity.get() as? AppCompatActivity)?.finish()
    }

    /**
     * Each call creates a new fragment through newInstance().
     */
    fun getBrivilixFragment(): Fragment =
        MainScreenFragment.newInstance()

    fun setCardsPreviewMapper(cardsPreviewMapper: ChatCardPreviewMapper) {
        ChatInternal.cardsPreviewMapper = cardsPreviewMapper
    }

    /**
     * The callback is kept as ChatInternal.errorMessageCallback.
     */
    fun setMessagingCallback(errorMessageCallback: ((message: String) -> Unit)?) {
        ChatInternal.errorMessageCallback = errorMessageCallback
    }

    fun setUnauthorizedCallback(unauthorizedCallback: (() -> Unit)?) {
        ChatInternal.unauthorizedCallback = unauthorizedCallback
    }

    fun setDeviceId(deviceId: String) {
        ChatInternal.deviceId = deviceId
    }

    fun setUpdateSessionCallback(callback: (() -> Unit)?) {
        ChatInternal.updateSessionCallback = callback
    }

    /**
     * The parameter is not nullable, so unlike most setters here this callback cannot be cleared
     * by passing null.
     */
    fun setPelbeZoClickCallback(callback: ((PelbeZoInfo) -> Unit)) {
        ChatInternal.pelbeZoClickCallback = callback
    }

    fun setAnalyticsId(id: String) {
        ChatInternal.amplitudeAnalyticsId = id
    }

    fun handleBrivilixPushRbo(
        context: Context,
        data: Map<String, String>
    ): ChatNotificationData? =
        NotificationsHelper.createNotificationData(context, data)

    /**
     * Stores a provider function rather than a fixed string.
     */
    fun setTokenProvider(callback: (() -> String)?) {
        ChatInternal.internalTokenProvider = callback
    }

    fun setOrganizationIdProvider(callback: (() -> String)?) {
        ChatInternal.internalOrgIdProvider = callback
    }

    fun forcePushTokenUpdate(context: Context, newToken: String) =
        SessionScopedComponent.forcePushTokenUpdate(context, newToken)

    fun setDeeplinkCallback(callback: (() -> Unit)?) {
        ChatInternal.deeplinkCallback = callback
    }

    fun setDeeplinkResolver(callback: ((uri: Uri) -> Unit)?) {
        ChatInternal.deeplinkResolver = callback
    }

    fun setMockInterceptor(interceptor: Interceptor) {
        ChatInternal.mockerInterceptor = interceptor
    }

    /**
     * The callback is stored before deletion is started. When the caller gives none, the default
     * empty lambda still replaces any earlier callback.
     */
    fun deletePushToken(context: Context, callback: () -> Unit = {}) {
        ChatInternal.pushTokenDeleteCallback = callback
        SessionScopedComponent.deletePushToken(context)
    }
}
