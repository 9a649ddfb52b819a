/*
 * Declares the screen-scoped Dagger graph for one delivery chat. It takes a chat id, depends on
 * SessionComponent and gets its bindings from DeliveryChatModule, and it exposes the five stores
 * along with activity injection. Callers build it through Initializer.init, which passes both
 * arguments to the generated factory.
 */
package ru.telvoro.brivilix3.presentation.delivery.di

import dagger.BindsInstance
import dagger.Component

import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore

@Component(
    modules = [
        DeliveryChatModule::class,
    ],
    dependencies = [
        SessionComponent::class,
    ],
)
@ScreenScope
interface DeliveryChatComponent {

    class Initializer private constructor() {
        companion object {
            fun init(
                sessionComponent: SessionComponent,
                chatId: String,
            ): DeliveryChatComponent = DaggerDeliveryChatComponent.factory().create(chatId, sessionComponent)
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * chatId is bound as an unqualified String instance, so any plain String request in this
         * graph resolves to it.
         */
        fun create(@BindsInstance chatId: String, component: SessionComponent): DeliveryChatComponent
    }

    fun inject(activity: DeliveryChatActivity)

    fun deliveryActionModeStore(): DeliveryActionModeStore

    fun deliveryHistoryStore(): DeliveryHistoryStore

    fun deliveryMessagingStore(): DeliveryMessagingStore

    fun deliveryTextInputStore(): DeliveryTextInputStore

    fun chatsSessionStore(): ChatsSessionStore
}
