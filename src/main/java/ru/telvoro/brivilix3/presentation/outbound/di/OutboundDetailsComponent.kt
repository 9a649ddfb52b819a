/*
 * Declares the screen-scoped Dagger graph for outbound details, which injects
 * OutboundDetailsActivity and exposes the details store and the chats session store. Callers build
 * it through Initializer.init, which passes the outbound id, the index and the push flag into the
 * generated factory together with the session component.
 */
package ru.telvoro.brivilix3.presentation.outbound.di

import dagger.BindsInstance
import dagger.Component
import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsActivity
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore

@ScreenScope
@Component
interface OutboundDetailsComponent {

    fun inject(activity: OutboundDetailsActivity)

    fun outboundDetailsStore(): OutboundDetailsStore

    fun chatsSessionStore(): ChatsSessionStore

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance outboundId: String,
            @BindsInstance outboundIndex: Int,
            @BindsInstance fromPush: Boolean,
            component: SessionComponent
        ): OutboundDetailsComponent
    }

    /**
     * The private constructor leaves the companion's init as the only entry point.
     */
    class Initializer private constructor() {
        companion object {
            fun init(
                sessionComponent: SessionComponent,
                outboundId: String,
                outboundIndex: Int,
                fromPush: Boolean
            ): OutboundDetailsComponent {
                return DaggerOutboundDetailsComponent.factory()
                    .create(
                        outboundId = outboundId,
                        outboundIndex = outboundIndex,
                        fromPush = fromPush,
                        component = sessionComponent
                    )
            }
        }
    }
}
