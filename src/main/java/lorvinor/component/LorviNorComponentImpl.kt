/*
 * Builds the dialog-detail view model and exposes the API and router for this feature. The API,
 * router, repository and interactor are lazy: each is created on first use and then shared. Asking
 * for the interactor creates the repository, which in turn creates the API from the dependencies'
 * client. Each createDialogFlow call returns a new view model bound to the given chat id.
 */
package lorvinor.component

import dialogdetail.DialogDetailViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.torsanix.LorviNorV2Api
import ru.telvoro.torsanix.LorviNorV2Dependencies
import ru.telvoro.torsanix.di.LorviNorV2Component
import ru.telvoro.torsanix.domain.interactor.DialogDetailInteractor
import ru.telvoro.torsanix.presentation.navigation.Router

class LorviNorComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: LorviNorV2Dependencies
) : LorviNorV2Component {
    private val api: LorviNorV2Api by lazy {
        lorvinor.component.LorviNorApiProvider(deps.getClient()).get()
    }
    private val router: Router by lazy {
        LorviNorRouterImpl(deps.getRouter())
    }
    private val resourceManager by lazy { coreComponent.resourceManager }
    private val analyticsHandler by lazy {
        LorviNorAnalyticsHandlerImpl(coreComponent.getAmplitudeActionsProvider().get())
    }
    private val dialogRouter by lazy {
        lorvinor.component.LorviNorDialogRouterImpl(deps.getUiRouter())
    }
    private val repositoryLazy by lazy {
        lorvinor.component.LorviNorRepositoryImpl(api)
    }
    private val dialogDetailInteractor: DialogDetailInteractor by lazy {
        lorvinor.component.LorviNorInteractorImpl(repositoryLazy)
    }

    override fun getApi(): LorviNorV2Api = api
    override fun getRouter(): Router = router
    /**
     * Goes through getRouter(), so the view model gets the same lazily built router as other
     * callers.
     */
    override fun createDialogFlow(chatId: Long): DialogDetailViewModel {
        return DialogDetailViewModel(
            chatId = chatId,
            interactor = dialogDetailInteractor,
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
            storage = deps.getStorage()
        )
    }
}
