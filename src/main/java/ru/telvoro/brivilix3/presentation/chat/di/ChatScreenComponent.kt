/*
 * Creates the screen-scoped Dagger graph that injects ChatScreenFragment and NewChatsFragment on
 * top of an existing SessionComponent. Initializer.init hands the session component and the
 * screen's LifecycleOwner to the generated factory. A component has to be obtained through it
 * before either inject method can be called.
 */
package ru.telvoro.brivilix3.presentation.chat.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import dagger.BindsInstance
import dagger.Component
import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment
import ru.telvoro.brivilix3.presentation.chats.NewChatsFragment

@Component(dependencies = [SessionComponent::class])
@ScreenScope
interface ChatScreenComponent {

    @Component.Factory
    interface Factory {
        /**
         * The lifecycle owner becomes a binding inside this graph. The session component supplies
         * only the objects it exposes as provision methods.
         */
        fun create(
            @BindsInstance lifecycleOwner: LifecycleOwner,
            component: SessionComponent,
        ): ChatScreenComponent
    }

    fun inject(fragment: ChatScreenFragment)
    fun inject(fragment: NewChatsFragment)

    @StabilityInferred(parameters = 0)
    class Initializer private constructor() {
        companion object {
            fun init(
                sessionComponent: SessionComponent,
                lifecycleOwner: LifecycleOwner,
            ): ChatScreenComponent = DaggerChatScreenComponent.factory().create(
                component = sessionComponent,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
}
