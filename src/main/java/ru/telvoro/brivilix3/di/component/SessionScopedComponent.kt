/*
 * Holds one lazily built SessionComponent and the MVIKotlin stores it owns, and exposes
 * session-level actions on it. The first call to get builds the component on top of the
 * chat-scoped component and registers every store listed in stores() into the shared stores
 * collection. startSession, forcePushTokenUpdate and deletePushToken create the component if it is
 * missing. stopWebsocketConnection and stopBindings act only on a component that already exists
 * and do nothing before one is built.
 */
package ru.telvoro.brivilix3.di.component

import android.content.Context
import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager
import ru.telvoro.brivilix3.di.ScopedComponent
import ru.telvoro.brivilix3.presentation.SessionScopedBinder
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore

@Suppress("MaxLineLength", "MagicNumber")
object SessionScopedComponent : ScopedComponent<SessionComponent>() {

    /**
     * Builds the component once; later calls return the same instance until something else clears
     * the component field.
     */
    fun get(context: Context): SessionComponent {
        if (component == null) {
            // The chat-scoped component is fetched or created first, because the session component
            // is built from it.
            component = SessionComponent.Initializer.init(
                component = ChatScopedComponent.get(context)
            ).also { sessionComponent ->
                sessionComponent.stores().forEach {
                    stores.add(it)
                }
            }
        }

        // The elvis operator only satisfies the nullable type; after the branch above assigns the
        // field, the throw is reached only if the field is still null.
        return component ?: throw IllegalStateException("Session component not initialized")
    }

    fun startSession(context: Context) {
        get(context).provideSessionScopeBinder().restart()
    }

    /**
     * Both the regular and the premium websocket sessions are closed, and no component is created
     * just to close them.
     */
    fun stopWebsocketConnection() {
        component?.provideWebsocketSessionManager()?.closeSession()
        component?.providePremiumWebsocketSessionManager()?.closeSession()
    }

    fun stopBindings() {
        component?.provideSessionScopeBinder()?.stop()
    }

    /**
     * The new token reaches the init chat store as an intent; the store decides what is sent.
     */
    fun forcePushTokenUpdate(context: Context, newToken: String) {
        get(context).initChatStore().accept(InitChatStore.Intent.UpdatePushToken(newToken))
    }

    fun deletePushToken(context: Context) {
        get(context).initChatStore().accept(InitChatStore.Intent.DeletePushToken)
    }

    /**
     * Lists 18 stores, the 16 chat-screen stores followed by the chats and chats-tabs stores; get
     * registers each of them once when it builds the component.
     */
    override fun SessionComponent.stores(): List<Store<*, *, *>> {
        return listOf(
            attachmentStore(),
            actionModeStore(),
            premiumActionModeStore(),
            analyticsStore(),
            externalAnalyticsStore(),
            emergencyStore(),
            historyStore(),
            premiumHistoryStore(),
            initChatStore(),
            scrollButtonStore(),
            searchStore(),
            textInputStore(),
            premiumTextInputStore(),
            widgetsStore(),
            webSocketStore(),
            premiumWebSocketStore(),

            chatsStore(),
            chatsTabsStore(),
        )
    }

}
