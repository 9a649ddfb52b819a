/*
 * Keeps one OutboundDetailsComponent at a time. get builds it on first use, records its stores in
 * the inherited stores collection and returns the cached instance after that.
 */
package ru.telvoro.brivilix3.presentation.outbound.di

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.di.ScopedComponent
import ru.telvoro.brivilix3.di.component.SessionComponent

internal object OutboundDetailsScopedComponent : ScopedComponent<OutboundDetailsComponent>() {

    fun get(
        sessionComponent: SessionComponent,
        outboundId: String,
        outboundIndex: Int,
        fromPush: Boolean
    ): OutboundDetailsComponent {
        // Runs only while no component is cached, so a later call with another outboundId, index
        // or push flag still returns the first graph.
        if (component == null) {
            val outboundDetailsComponent =
                OutboundDetailsComponent.Initializer.init(
                    sessionComponent = sessionComponent,
                    outboundId = outboundId,
                    outboundIndex = outboundIndex,
                    fromPush = fromPush
                )

            outboundDetailsComponent.stores().forEach {
                this.stores.add(it)
            }

            component = outboundDetailsComponent
        }

        return component ?: error(
            "Outbound info component not initialized"
        )
    }

    /**
     * Names the stores this graph owns, the details store first and then the chats session store.
     */
    override fun OutboundDetailsComponent.stores(): List<Store<*, *, *>> =
        listOf(
            outboundDetailsStore(),
            chatsSessionStore()
        )
}
