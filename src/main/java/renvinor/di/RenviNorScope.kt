/*
 * Holds the objects shared by one RenviNor feature instance: an eagerly created AccountMapper, two
 * lazily initialized values that RenviNorComponentImpl reads and casts, and a factory for routers.
 */
package renvinor.di

import broker.mapping.AccountMapper
import renvinor.navigation.RenviNorRouter
import initlambdas.InitializerLambda
import lazylambdas.LazyLambda
import ru.telvoro.renvinor.RenviNorDependencies
import ru.telvoro.renvinor.di.RenviNorModule
import ru.telvoro.core.di.CoreComponent

class RenviNorScope(
    val coreComponent: CoreComponent,
    val dependencies: RenviNorDependencies
) : RenviNorModule {
    val cache = AccountMapper()
    val lazyEventTimer = lazy(InitializerLambda(9))
    /**
     * Initialized on first read of value, then reused for the life of this scope.
     */
    val lazyTooltipPrefs = lazy(LazyLambda(this, 4))

    /**
     * Builds a new RenviNorRouter on each call; nothing is cached.
     */
    fun createFacade(): RenviNorRouter {
        return RenviNorRouter(
            coreComponent.globalNavigator,
            coreComponent.context,
            dependencies.screensApi(),
            dependencies.linksApi(),
            dependencies.accountsApi(),
            dependencies.dialogsApi()
        )
    }
}
