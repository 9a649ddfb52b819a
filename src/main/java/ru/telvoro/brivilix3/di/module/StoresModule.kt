/*
 * Builds one instance of each chat, chats-list, attachment and premium store per session scope by
 * calling its factory's create method. Dagger supplies each factory as a parameter. It calls the
 * matching provider the first time that store type is requested within a session-scoped component,
 * then caches the result in that component. Later requests inside the same component get the same
 * object, so all consumers in a session share whatever state a store holds, while a new session
 * component yields fresh stores. The providers do not depend on one another, so no call order is
 * needed.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Module
import dagger.Provides
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStoreFactory
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory

/**
 * Declared as an object so Dagger can call these providers without creating a module instance. Any
 * component that installs it must carry the session scope annotation, or Dagger rejects the scoped
 * bindings at compile time.
 */
@Module
object StoresModule {

    /**
     * Scoped binding: if two classes in one session ask for this store, factory.create() runs once
     * and both receive that same instance.
     */
    @Provides
    @SessionScope
    fun provideActionModeStore(
        factory: ActionModeStoreFactory
    ): ActionModeStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideAnalyticsStore(
        factory: AnalyticsStoreFactory
    ): AnalyticsStore {
        return factory.create()
    }

    /**
     * The attachment store comes from a different presentation package than the chat stores, but
     * it shares the same session lifetime here.
     */
    @Provides
    @SessionScope
    fun provideAttachmentStore(
        factory: AttachmentStoreFactory
    ): AttachmentStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideChatsStore(
        factory: ChatsStoreFactory
    ): ChatsStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideChatsTabsStore(
        factory: ChatsTabsStoreFactory
    ): ChatsTabsStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideEmergencyStore(
        factory: EmergencyStoreFactory
    ): EmergencyStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideExternalAnalyticsStore(
        factory: ExternalAnalyticsStoreFactory
    ): ExternalAnalyticsStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideHistoryStore(
        factory: HistoryStoreFactory
    ): HistoryStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideInitChatStore(
        factory: InitChatStoreFactory
    ): InitChatStore {
        return factory.create()
    }

    /**
     * Premium variants are distinct types with their own bindings, so a session that uses both the
     * premium and the regular action mode store gets two separate instances, each created once.
     */
    @Provides
    @SessionScope
    fun providePremiumActionModeStore(
        factory: PremiumActionModeStoreFactory
    ): PremiumActionModeStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun providePremiumHistoryStore(
        factory: PremiumHistoryStoreFactory
    ): PremiumHistoryStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun providePremiumTextInputStore(
        factory: PremiumTextInputStoreFactory
    ): PremiumTextInputStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun providePremiumWebSocketStore(
        factory: PremiumWebSocketStoreFactory
    ): PremiumWebSocketStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideScrollButtonStore(
        factory: ScrollButtonStoreFactory
    ): ScrollButtonStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideSearchStore(
        factory: SearchStoreFactory
    ): SearchStore {
        return factory.create()
    }

    @Provides
    @SessionScope
    fun provideTextInputStore(
        factory: TextInputStoreFactory
    ): TextInputStore {
        return factory.create()
    }

    /**
     * The socket store is also created only once per session, so any connection state it keeps is
     * shared by every consumer in that session rather than rebuilt for each screen.
     */
    @Provides
    @SessionScope
    fun provideWebSocketStore(
        factory: WebSocketStoreFactory
    ): WebSocketStore {
        return factory.create()
    }

    /**
     * To add a store, add one more method of this shape; its factory type must itself be
     * injectable in the session component's graph.
     */
    @Provides
    @SessionScope
    fun provideWidgetsStore(
        factory: WidgetsStoreFactory
    ): WidgetsStore {
        return factory.create()
    }
}
