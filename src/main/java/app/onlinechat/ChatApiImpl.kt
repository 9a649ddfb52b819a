/*
 * Connects the app's chat API to the NewChat singleton. Construction pushes a ChatConfig built
 * from app config, SSO state, feature toggles and demo mode, wires the token, session and mock
 * hooks, and keeps that config updated from the session manager's credentials flow. Most API
 * methods only queue a PendingAction on NewChat, while the rest register or clear callbacks or
 * navigate through GlobalNavigator. The three flow getters each turn one NewChat callback into a
 * Flow. Teardown comes in two strengths: stop closes the websocket and detaches callbacks, while
 * the static destroySession also drops analytics, resets the demo flag and ends the session.
 */
package app.onlinechat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import analytics.AnalyticsCallback
import app.compose7.MappingFunction
import cards.CardsPreviewMapper
import chatcontainer.OnlineChatContainerIntents
import app.logging2.LoggerHolder
import app.autotest.MockInterceptor
import premium.PremiumClickAdapter
import push.PushTokenDeleteCallback
import session.SessionManager
import unauthorizedchat.UnauthorizedChatIntents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatFeatureFlags
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.brivilix3.domain.model.basic.PendingAction
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.onlinechatV3.AmplitudeActions
import ru.telvoro.onlinechatV3.BuildConfigActions
import ru.telvoro.onlinechatV3.ConfigActions
import ru.telvoro.onlinechatV3.ExternalNetworkActions
import ru.telvoro.onlinechatV3.FeatureToggleActions
import ru.telvoro.onlinechatV3.OnlineChatV3Api
import ru.telvoro.onlinechatV3.SessionActions
import ru.telvoro.onlinechatV3.SsoActions
import ru.telvoro.onlinechatV3.presentation.ui.fragment.OnlineChatAuthorizedFragment
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService

class ChatApiImpl(
    val context: Context,
    val navigator: GlobalNavigator,
    val demoMode: DemoMode,
    val cardsPreviewMapper: CardsPreviewMapper,
    val networkActions: ExternalNetworkActions,
    val featureToggleActions: FeatureToggleActions,
    val configActions: ConfigActions,
    val buildConfigActions: BuildConfigActions,
    val amplitudeActions: AmplitudeActions,
    val ssoActions: SsoActions,
    val sessionActions: SessionActions,
    val appScope: CoroutineScope,
    val clipboardManager: ClipboardManager?,
    val sessionManager: SessionManager,
    val chatApiMocker: ChatApiMocker,
    val mockInterceptor: MockInterceptor
) : OnlineChatV3Api {

    init {
        // Builds a config with the chat visible before any hooks are wired. The collector below
        // then rebuilds it with each credentials value, for as long as appScope stays active.
        applyConfig(true)
        with(NewChat) {
            cardsPreviewMapper = this@ChatApiImpl.cardsPreviewMapper
            deviceId = configActions.getAppVersion()
            setMockInterceptor(mockInterceptor)
            setApiMocker(chatApiMocker)
            setUpdateSessionCallback(sessionManager::resetSessionExpiredTime)
            setTokenProvider(ssoActions::getSsoToken)
            appScope.launch { sessionManager.credentialsStateFlow.collect { applyConfig(it) } }
            isDemoModeActive = demoMode.isEnabled()
        }
    }

    override val createChatFragment
        get() = NewChat.brivilixFragment

    // Each access creates a new channel and registers it as the chat observer.
    override val messagesFlow: Flow<List<XBriviLixMessage>>
        get() {
            val channel = Channel<List<XBriviLixMessage>>()
            // The channel is rendezvous, so trySend only succeeds while a collector is suspended
            // waiting, and values sent at any other moment are dropped. A later access replaces
            // this observer, so a flow obtained earlier stops receiving.
            NewChat.setMessageCounterObserver(channel::trySend)
            return channel.receiveAsFlow()
        }

    override val statusFlow: Flow<BriviLixEvent>
        get() {
            val channel = Channel<BriviLixEvent>()
            // Tab-navigation requests reach statusFlow through the same single-observer,
            // drop-if-not-waiting bridge as messagesFlow.
            NewChat.setTabNavigationRequestCallback(channel::trySend)
            return channel.receiveAsFlow()
        }

    override val eventsFlow: Flow<Event>
        get() {
            val channel = Channel<Event>()
            // Back-press events reach eventsFlow this way too, and stop or destroySession detach
            // the observer by passing null.
            NewChat.setBackPressedObserver(channel::trySend)
            return channel.receiveAsFlow()
        }

    override fun initialize(newApiContext: Context) {
        // The demo flag is refreshed before startSession, because destroySession resets it to
        // false.
        NewChat.isDemoModeActive = demoMode.isEnabled()
        NewChat.startSession(newApiContext)
        NewChat.setExternalAnalyticsImplementation(
            AnalyticsCallback(this, 10)
        )
    }

    override fun setSource(source: String) {
        NewChat.setPendingAction(PendingAction.OpenChatsItem(source))
    }

    override fun reconnect() {
        NewChat.setPendingAction(PendingAction.PrireLixChat)
    }

    override fun disconnect() {
        NewChat.setPendingAction(PendingAction.OpenChat)
    }

    override fun refresh() {
        // Only IllegalStateException is caught and logged; any other exception from
        // deletePushToken reaches the caller.
        try {
            NewChat.deletePushToken(context, PushTokenDeleteCallback(this))
        } catch (ex: IllegalStateException) {
            LoggerHolder.logError()
        }
    }

    override fun clearHistory() {
        // Runs the full static teardown, including the analytics reset and the demo flag reset,
        // and unlike stop does not close the websocket itself.
        ChatApiImpl.destroySession()
    }

    override fun clearSession() {
        NewChat.setPendingAction(PendingAction.OpenChatsList)
    }

    override fun setOnResultListener(listener: ((String) -> Unit)?) {
        NewChat.setMessagingCallback(listener)
    }

    override fun setOnDismissListener(listener: (() -> Unit)?) {
        // Passing null clears the callback, and setChatVisible(true) also clears it.
        NewChat.deeplinkCallback = listener
    }

    override fun setOnCloseListener(listener: (() -> Unit)?) {
        // In demo mode the call is ignored, so any callback registered earlier stays in place.
        if (!demoMode.isEnabled()) {
            NewChat.setUnauthorizedCallback(listener)
        }
    }

    override fun start() {
        OnlineChatHolder.instance.component = null
    }

    override fun bindStateListener(listener: MappingFunction) {
        NewChat.pelbeZoClickCallback = PremiumClickAdapter(listener, 23)
    }

    override fun release() {
        // Teardown runs first and the pending action is queued afterwards, just before the chat
        // container screen is opened.
        destroySession()
        NewChat.setPendingAction(PendingAction.OpenDeliveryChat)
        val intent = createIntent(context)
        navigator.navigate(intent)
    }

    override fun stop() {
        with(NewChat) {
            stopWebsocketConnection()
            // These are the same callbacks that destroySession clears, but the analytics
            // implementation and the demo flag are left as they are here.
            setBackPressedObserver(null)
            setMessageCounterObserver(null)
            setMessagingCallback(null)
            setUnauthorizedCallback(null)
            setTabNavigationRequestCallback(null)
            deeplinkCallback = null
        }
    }

    override fun createAuthorizedFragment(text: String?): OnlineChatAuthorizedFragment {
        return OnlineChatAuthorizedFragment.newInstance(text)
    }

    override fun buildPushBundle(
        service: FirebasePushMessagingService,
        clientType: ChatAppVariant,
        data: Map<String, String>
    ): Bundle {
        // Only the RO variant maps to RONLINE, and every other variant is treated as INVEST, which
        // matches the mapping in applyConfig.
        val type = if (clientType == ChatAppVariant.RO) ClientType.RONLINE else ClientType.INVEST
        return NewChat.handleBrivilixPush(
            service, type, data
        )
    }

    override fun createIntent(context: Context): Intent {
        return OnlineChatContainerIntents.createOnlineChatIntent(context)
    }

    override fun updateManager(managerId: Long?, managerPhotoUrl: String?) {
        // The session is destroyed before the unauthorized chat screen opens, and managerId and
        // managerPhotoUrl are passed on even when they are null.
        ChatApiImpl.destroySession()
        val intent = UnauthorizedChatIntents.createUnauthorizedChatIntent(
            context,
            managerPhotoUrl,
            managerId
        )
        navigator.navigate(intent)
    }

    override fun handleDeepLink(text: String) {
        NewChat.setPendingAction(PendingAction.PopulateTextInput(text))
        if (demoMode.isInAutoTest()) {
            // Only during autotests is the text also copied to the clipboard, and nothing is
            // copied when no ClipboardManager was supplied.
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("", text))
        }
    }

    override fun sendMessage(text: String, btnActionMessage: String) {
        NewChat.setPendingAction(
            PendingAction.SendBotCommand(
                message = text,
                command = btnActionMessage
            )
        )
        if (demoMode.isInAutoTest()) {
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("", text))
        }
    }

    override fun assignManager(capability: Long?, rating: String?) {
        // Both values are required, so if either is null nothing is queued. Note that the action
        // takes rating first and capability second.
        if (rating != null && capability != null) {
            NewChat.setPendingAction(PendingAction.OpenRateOperatorScreen(rating, capability))
        }
    }

    override fun selectDialog(id: Long?) {
        if (id != null) {
            NewChat.setPendingAction(PendingAction.OpenRateBotScreen(id))
        }
    }

    override fun setChatVisible(isVisible: Boolean) {
        // Rebuilds the whole config, not only the visibility flag.
        applyConfig(isVisible)
        if (isVisible) {
            NewChat.deeplinkCallback = null
        }
    }

    fun applyConfig(isVisible: Boolean) {
        // The client type is mapped the same way as in buildPushBundle.
        val briviLixClientType = when (configActions.appType) {
            ChatAppVariant.RO -> ClientType.RONLINE
            else -> ClientType.INVEST
        }
        // Each call replaces NewChat.config with a new snapshot built from the current state.
        NewChat.config = ChatConfig(
            baseUrl = networkActions.getWebsocketUrl(),
            appName = context.getString(configActions.appType.appName),
            version = "6.59.101",
            clientType = briviLixClientType,
            isChatVisible = isVisible,
            isAuthorized = ssoActions.isAuthorized() || demoMode.isEnabled(),
            apiUrl = configActions.getApiUrl(),
            streamLocation = "",
            downloadsFolder = configActions.appType.downloadsFolder,
            picturesFolder = configActions.appType.picturesFolder,
            featureFlags = ChatFeatureFlags(
                hasPremium = featureToggleActions.isPremiumEnabled(),
                isAuthorized = ssoActions.isAuthorized(),
                isRonlineTs = configActions.appType == ChatAppVariant.RO,
                isChatEnabled = featureToggleActions.isChatEnabled(),
                isUnauthorizedChat = configActions.appType == ChatAppVariant.RO && isVisible,
            )
        )
    }

    companion object {
        /**
         * Static, so teardown can run without an instance. Both clearHistory and updateManager
         * call it by class name.
         */
        @JvmStatic
        fun destroySession() {
            with(NewChat) {
                setBackPressedObserver(null)
                setMessageCounterObserver(null)
                setMessagingCallback(null)
                setUnauthorizedCallback(null)
                setTabNavigationRequestCallback(null)
                deeplinkCallback = null
                setExternalAnalyticsImplementation(null)
                isDemoModeActive = false
                // This call comes last, after every observer, callback and the analytics hook have
                // been cleared and the demo flag has been reset.
                destroySession()
            }
        }
    }
}
