/*
 * Declares the session-scoped Dagger graph layered on ChatComponent. It takes a ChatConfig
 * instance and the chat graph, injects MainScreenFragment, and exposes repositories, network APIs,
 * websocket and SSE services, analytics and the screen stores. With no modules listed, its
 * bindings come from the bound config, ChatComponent's provision methods and Inject-annotated
 * constructors. Initializer.init reads ChatInternal.config at call time, so a later config change
 * reaches the graph only after it is rebuilt.
 */
package ru.telvoro.brivilix3.di.component

import android.content.Context
import android.content.res.Resources
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import okhttp3.OkHttpClient
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.data.analytics.ChatAnalytics
import ru.telvoro.brivilix3.data.network.AnalyticsApi
import ru.telvoro.brivilix3.data.network.ChatsApi
import ru.telvoro.brivilix3.data.network.EmergencyApi
import ru.telvoro.brivilix3.data.network.HistoryApi
import ru.telvoro.brivilix3.data.network.LoginApi
import ru.telvoro.brivilix3.data.network.NotificationsApi
import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi
import ru.telvoro.brivilix3.data.network.PremiumApi
import ru.telvoro.brivilix3.data.network.UploadsApi
import ru.telvoro.brivilix3.data.network.UserProfileApi
import ru.telvoro.brivilix3.data.network.sse.ChatSseService
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler
import ru.telvoro.brivilix3.di.Names
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.qualifier.FileDownloader
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.MainScreenFragment
import ru.telvoro.brivilix3.presentation.SessionScopedBinder
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

/**
 * SessionScope must differ from ChatScope, since Dagger rejects a dependent component that shares
 * its dependency's scope. SessionScope bindings live exactly as long as this component instance.
 */
@SessionScope
@Component(dependencies = [ChatComponent::class])
interface SessionComponent {

    //region Factories
    @Component.Factory
    interface Factory {

        /**
         * Both arguments are required. The config is bound as the ChatConfig instance, while the
         * component is only a dependency whose provision methods feed this graph.
         */
        fun create(
            @BindsInstance config: ChatConfig, component: ChatComponent
        ): SessionComponent
    }

    class Initializer private constructor() {

        companion object {
            /**
             * Nothing is cached here, so each call builds a separate graph with its own
             * SessionScope instances.
             */
            fun init(component: ChatComponent) = DaggerSessionComponent.factory().create(
                config = ChatInternal.config,
                component = component
            )
        }
    }
    //endregion

    fun inject(fragment: MainScreenFragment)

    //region Provide methods
    @AppContext
    fun provideContext(): Context

    /**
     * Types that ChatComponent also exposes, such as Resources, StoreFactory and the tools below,
     * resolve through its matching provision methods and share whatever lifetime the chat graph
     * gives them.
     */
    fun provideResources(): Resources

    fun provideChatConfig(): ChatConfig

    fun provideChatErrorHandler(): ChatErrorHandler

    fun provideStoreFactory(): StoreFactory

    fun provideLoginRepository(): LoginRepository

    fun provideUserProfileRepository(): UserProfileRepository

    fun provideAuthApi(): LoginApi

    fun provideOperatorProfileApi(): UserProfileApi

    fun provideInternalPreferences(): InternalPreferences

    fun provideStringsProvider(): StringsProvider

    fun provideRatingChipsProvider(): RatingChipsProvider

    fun provideConnectionObserver(): ConnectionObserver

    fun provideNetworkStateChecker(): NetworkStateChecker

    fun provideDispatchersProvider(): DispatchersProvider

    /**
     * The qualifier is part of the binding key, so a plain OkHttpClient request does not match
     * this client and consumers must annotate with FileDownloader.
     */
    @FileDownloader
    fun provideDownloaderOkHttpClient(): OkHttpClient

    fun provideChatsApi(): ChatsApi

    fun provideChatsRepository(): ChatsRepository

    fun providePredictiveButtonsApi(): PredictiveButtonsApi

    fun providePredictiveButtonsRepository(): PredictiveButtonsRepository

    fun provideHistoryApi(): HistoryApi

    fun provideEmergencyApi(): EmergencyApi

    fun providePremiumApi(): PremiumApi

    fun provideChatSseService(): ChatSseService

    /**
     * Two WebSocketSessionManager bindings share one type and differ only by the Names key, CHAT
     * here and PREMIUM below; an unqualified request matches neither.
     */
    @Named(Names.CHAT)
    fun provideWebsocketSessionManager(): WebSocketSessionManager

    @Named(Names.PREMIUM)
    fun providePremiumWebsocketSessionManager(): WebSocketSessionManager

    /**
     * Dagger matches provision methods by return type and qualifier only, so this returns the
     * ChatsSseRepository binding whatever the method name says.
     */
    fun provideDeliverySseRepository(): ChatsSseRepository

    fun provideAnalyticsApi(): AnalyticsApi

    fun provideChatAnalytics(): ChatAnalytics

    fun provideSessionScopeBinder(): SessionScopedBinder

    fun provideFileRepository(): FileRepository

    fun provideNotificationsApi(): NotificationsApi

    fun provideUploadsApi(): UploadsApi

    fun provideActionModeConsumer(): TextToClipboardConsumer // TODO Избавиться от ссылки на фреймворк

    fun provideSpeechToTextRepository(): SpeechToTextRepository
    //endregion

    //region Store providers
    fun attachmentStore(): AttachmentStore

    /**
     * An unscoped store binding yields a new instance per call, while a SessionScope one is shared
     * for the graph's lifetime; the annotation on each store class decides which.
     */
    fun webSocketStore(): WebSocketStore

    /**
     * Premium counterparts have their own binding keys, and Dagger never substitutes one for
     * WebSocketStore even if the types are related.
     */
    fun premiumWebSocketStore(): PremiumWebSocketStore

    fun chatsStore(): ChatsStore

    fun chatsTabsStore(): ChatsTabsStore

    fun actionModeStore(): ActionModeStore

    fun premiumActionModeStore(): PremiumActionModeStore

    fun searchStore(): SearchStore

    fun textInputStore(): TextInputStore

    fun premiumTextInputStore(): PremiumTextInputStore

    fun scrollButtonStore(): ScrollButtonStore

    fun historyStore(): HistoryStore

    fun premiumHistoryStore(): PremiumHistoryStore

    fun analyticsStore(): AnalyticsStore

    fun externalAnalyticsStore(): ExternalAnalyticsStore

    fun emergencyStore(): EmergencyStore

    fun widgetsStore(): WidgetsStore

    /**
     * Listed last but built on demand like the rest; declaration order here has no effect on when
     * Dagger creates stores.
     */
    fun initChatStore(): InitChatStore
    //endregion
}
