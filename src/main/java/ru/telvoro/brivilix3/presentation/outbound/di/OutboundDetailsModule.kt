/*
 * Supplies the two stores of the outbound details screen, each one built by its own factory.
 */
package ru.telvoro.brivilix3.presentation.outbound.di

import dagger.Module
import dagger.Provides
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory

@Module
object OutboundDetailsModule {

    @Provides
    @ScreenScope
    fun provideOutboundDetailsStory(
        factory: OutboundDetailsStoreFactory
    ): OutboundDetailsStore {
        return factory.create()
    }

    @Provides
    @ScreenScope
    fun provideChatsSessionStore(
        factory: ChatsSessionStoreFactory
    ): ChatsSessionStore {
        return factory.create()
    }
}
