/*
 * Supplies each store the delivery chat screen uses by calling create() on its injected factory.
 * Every provider is marked @ScreenScope, so within one DeliveryChatComponent each factory runs at
 * most once and later requests share that store instance. A new component creates fresh stores.
 */
package ru.telvoro.brivilix3.presentation.delivery.di

import dagger.Module
import dagger.Provides

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory

/**
 * Because this is declared as an object, Dagger can call these providers without creating a module
 * instance.
 */
@Module
internal object DeliveryChatModule {
    @Provides
    @ScreenScope
    fun provideChatsSessionStore(factory: ChatsSessionStoreFactory): ChatsSessionStore = factory.create()

    @Provides
    @ScreenScope
    fun provideDeliveryActionModeStore(factory: DeliveryActionModeStoreFactory): DeliveryActionModeStore =
        factory.create()

    @Provides
    @ScreenScope
    fun provideDeliveryHistoryStore(factory: DeliveryHistoryStoreFactory): DeliveryHistoryStore = factory.create()

    @Provides
    @ScreenScope
    fun provideDeliveryMessagingStore(factory: DeliveryMessagingStoreFactory): DeliveryMessagingStore =
        factory.create()

    @Provides
    @ScreenScope
    fun provideDeliveryTextInputStore(factory: DeliveryTextInputStoreFactory): DeliveryTextInputStore =
        factory.create()
}
