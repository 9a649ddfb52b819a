/*
 * Supplies navigation objects: the navigator is created once through routerLazy and cached, while
 * getRouter builds a new ErrorHandler around that navigator on each call.
 */
package app.di.factory2

import androidx.compose.runtime.o_2
import app.operations.CardActionsRouter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rmobile.LegacyDependencies
import ru.telvoro.rmobile.di.modules.RouterModule
import ru.telvoro.rmobile.utils.ErrorHandler

class RouterModuleImpl(
    val coreComponent: CoreComponent,
    val deps: LegacyDependencies
) : RouterModule {

    val routerLazy: Lazy<Any?> = lazy(o_2(this, 22))

    /**
     * Calling this first also creates the cached navigator, since getNavigator is read for the
     * constructor.
     */
    override fun getRouter(): ErrorHandler {
        return ErrorHandler(
            getNavigator(),
            coreComponent.resourceManager,
            deps.ssoActions()
        )
    }

    override fun getNavigator(): CardActionsRouter {
        return routerLazy.value as CardActionsRouter
    }
}
