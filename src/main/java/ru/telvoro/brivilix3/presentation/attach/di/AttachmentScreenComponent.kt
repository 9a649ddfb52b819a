/*
 * Builds the screen-scoped Dagger graph for the attachment fragment. Initializer.init passes a
 * lifecycle owner and the session component to the generated factory, and inject then fills the
 * fragment's fields from that graph.
 */
package ru.telvoro.brivilix3.presentation.attach.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import dagger.BindsInstance
import dagger.Component
import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment

@ScreenScope
@Component
interface AttachmentScreenComponent {

    fun inject(fragment: AttachmentScreenFragment)

    @StabilityInferred(parameters = 0)
    class Initializer private constructor() {

        companion object {

            fun init(sessionComponent: SessionComponent, lifecycleOwner: LifecycleOwner): AttachmentScreenComponent {
                // Arguments follow the factory's order, lifecycle owner first. The lifecycle owner
                // is bound as an instance, so screen-scoped objects can ask for it.
                return DaggerAttachmentScreenComponent.factory().create(lifecycleOwner, sessionComponent)
            }
        }
    }

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance lifecycleOwner: LifecycleOwner,
            component: SessionComponent,
        ): AttachmentScreenComponent
    }
}
