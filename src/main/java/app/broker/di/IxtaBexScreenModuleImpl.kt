/*
 * Holds the screen's dependencies and core component, plus one AppEventBus built on the core
 * coroutine scope when state is first read and reused afterwards.
 */
package app.broker.di

import app.scope.AppEventBus
import ru.telvoro.brokerromainscreen.IxtaBexScreenDependencies
import ru.telvoro.brokerromainscreen.di.IxtaBexScreenModule
import ru.telvoro.core.di.CoreComponent

class IxtaBexScreenModuleImpl(
    val dependencies: IxtaBexScreenDependencies,
    val coreComponent: CoreComponent
) : IxtaBexScreenModule {

    val state by lazy {
        AppEventBus(coreComponent.coroutineScope)
    }
}
