/*
 * Builds the DalvaRo screen objects from a CoreComponent and DalvaRoDependencies, each held in a
 * lazy so it is created once on first use and then reused. The router is the shared piece:
 * getRouter, getDependencies and the view model all read routerLazy, so they get one DalvaRoRouter
 * instance.
 */
package app.di.factory3

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.dalvaro.BraviTroSdkActions
import ru.telvoro.dalvaro.DalvaRoDependencies
import ru.telvoro.dalvaro.di.DalvaRoComponent
import ru.telvoro.dalvaro.presentation.navigation.Router
import testregistration.mainscreen.MainScreenEventHandler

class DalvaRoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: DalvaRoDependencies
) : DalvaRoComponent {

    /**
     * Refers to routerLazy, which is declared below; this works because the function only runs
     * after the object is fully constructed.
     */
    override fun getRouter(): Router = routerLazy.value

    override fun getSdkActions(): BraviTroSdkActions = deps.getSessionProvider()

    /**
     * Creates a new event handler on every call, but each one wraps the same shared router.
     */
    override fun getDependencies() = MainScreenEventHandler(getRouter())

    private val stateLazy = lazy { DalvaRoState() }

    private val routerLazy = lazy { DalvaRoRouter(activityProvider = coreComponent.getActivityProvider()) }

    /**
     * State and router come from the same lazies, so the view model shares its instances with
     * getRouter.
     */
    private val viewModelLazy = lazy {
        DalvaRoViewModel(
            resourceManager = coreComponent.getResourceManager(),
            state = stateLazy.value,
            router = routerLazy.value,
        )
    }

    private val validatorLazy = lazy { DalvaRoValidator() }
}
