/*
 * Holds the core component and feature dependencies that the refill component reads, plus a lazily
 * created value. buildDependencies returns a new RefillRouterImpl on each call, combining core
 * navigation, context and resources with the feature's session provider, error handler and
 * navigator.
 */
package dranevia

import app.cache3.RefillRouterImpl
import app.screen.factory.ScreenSupplier
import broker.mapping.AccountMapper
import ru.telvoro.dranevia.DraneViaDependencies
import ru.telvoro.dranevia.di.DraneViaModule
import ru.telvoro.core.di.CoreComponent

class DraneViaRoot(
    val coreComponent: CoreComponent,
    val dependencies: DraneViaDependencies,
) : DraneViaModule {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still get a single
     * instance.
     */
    val lazyValue = lazy(ScreenSupplier(11))

    fun buildDependencies() = RefillRouterImpl(
        globalNavigator = coreComponent.globalNavigator,
        context = coreComponent.context,
        sessionProvider = dependencies.sessionProvider,
        errorHandler = dependencies.errorHandler,
        navigator = dependencies.navigator,
        resourceManager = coreComponent.resourceManager,
        accountMapper = AccountMapper()
    )
}
