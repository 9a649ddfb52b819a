/*
 * Builds the component from a core component and dependencies through a static create call on the
 * factory's companion.
 */
package ru.telvoro.evbeto.di

import app.evbeto.EvbeToComponentImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.evbeto.EvbeToDependencies

abstract class EvbeToFactory : EvbeToComponent.Factory {

    companion object {

        /**
         * JvmStatic lets Java code call EvbeToFactory.create directly, and each call constructs a
         * new EvbeToComponentImpl.
         */
        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            dependencies: EvbeToDependencies
        ): EvbeToComponentImpl {
            return EvbeToComponentImpl(coreComponent, dependencies)
        }
    }
}
