/*
 * Keeps a single DeliveryChatComponent in a ScopedComponent holder and records that component's
 * stores in the inherited stores list.
 */
package ru.telvoro.brivilix3.presentation.delivery.di

import com.arkivanov.mvikotlin.core.store.Store

import ru.telvoro.brivilix3.di.ScopedComponent
import ru.telvoro.brivilix3.di.component.SessionComponent

internal object DeliveryChatScopedComponent : ScopedComponent<DeliveryChatComponent>() {
    /**
     * The arguments only matter on the first call. While component is set, later calls return it
     * whatever sessionComponent or chatId they pass.
     */
    fun get(
        sessionComponent: SessionComponent,
        chatId: String,
    ): DeliveryChatComponent {
        // Create the component once and register its stores
        if (component == null) {
            val component = DeliveryChatComponent.Initializer.init(
                sessionComponent = sessionComponent,
                chatId = chatId,
            )
            for (store in component.stores()) {
                stores.add(store)
            }
            this.component = component
        }
        // At this point component refers to the inherited nullable property again, not the local,
        // which is why the elvis throw is needed.
        return component ?: throw IllegalStateException("Delivery chat component not initialized")
    }

    override fun DeliveryChatComponent.stores(): List<Store<*, *, *>> = listOf(
        deliveryActionModeStore(),
        deliveryHistoryStore(),
        deliveryMessagingStore(),
        deliveryTextInputStore(),
        chatsSessionStore(),
    )
}
