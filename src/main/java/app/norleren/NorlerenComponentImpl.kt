/*
 * Builds the norleren view models and screen objects from one NorlerenScope, which holds the
 * dependencies they share. Each factory method, and the getters with a get() body, construct a
 * fresh instance on every call and hand it the scope's router, analytics handler, interactors and
 * core resources. Only norlerenApi, router and amountInputActions return the scope's own objects.
 * The scope is created once from the constructor arguments, so everything this component builds
 * draws on the same dependencies.
 */
package app.norleren

import info.InfoProvider
import lambdas.TransferViewModelLambda
import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.InfoViewModel
import norleren.transfer.viewmodel.MainInfoViewModel
import norleren.transfer.viewmodel.NorlerenCategoriesViewModel
import norleren.transfer.viewmodel.TransferViewModel
import norleren.ui.NorlerenTransferScreen
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.NorlerenApi
import ru.telvoro.norleren.NorlerenDependencies
import ru.telvoro.norleren.di.NorlerenComponent
import ru.telvoro.norleren.di.NorlerenModule
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.navigation.Router
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent

class NorlerenComponentImpl(
    dependencies: NorlerenDependencies,
    coreComponent: CoreComponent,
    entryPoint: String,
) : NorlerenComponent, NorlerenModule {

    /**
     * Single source of dependencies for this component, shared by every object it builds.
     */
    private val module = NorlerenScope(dependencies, coreComponent, entryPoint)

    override fun createCategoryComponent(category: Category): TransferViewModel = TransferViewModel(
        module.coreComponent.resourceManager,
        module.amountInputActions,
        module.transferInteractor,
        module.infoProvider,
        module.router,
        module.analyticsHandler,
        category,
        module.dependencies.actionsHub,
        NotificationInteractor.defaults,
        TransferViewModelLambda(1),
    )

    override fun createInfoComponent(params: InfoParams): InfoViewModel = InfoViewModel(params, module.router)

    override val norlerenApi: NorlerenApi get() = module.api
    override val router: Router get() = module.router
    override val amountInputActions: AmountInputActions get() = module.amountInputActions
    /**
     * Custom getter, so each read builds a new MainInfoViewModel; transferScreenContent and
     * transferCallbacks behave the same way.
     */
    override val requisitesProvider: MainInfoViewModel
        get() = MainInfoViewModel(
            module.norlerenInteractor,
            module.router,
            module.analyticsHandler,
        )
    override val transferScreenContent: TransferScreenContent
        get() = NorlerenTransferScreen(
            module.amountInputActions,
            module.dependencies.actionsHub,
        )

    override val transferCallbacks: NorlerenCategoriesViewModel
        get() = NorlerenCategoriesViewModel(
            module.router,
            module.analyticsHandler,
        )

    override fun createRequisitesComponent(categoryId: Int): FundsListViewModel {
        val router = module.router
        val interactor = module.norlerenInteractor
        // Resolves the id against Category.entries; if no entry has that id, checkNotNull throws
        // IllegalStateException("no such category") instead of passing null on.
        val category = checkNotNull(Category.entries.firstOrNull { it.id == categoryId }) { "no such category" }
        val resourceManager = module.coreComponent.resourceManager
        val analyticsHandler = module.analyticsHandler
        return FundsListViewModel(router, interactor, category, analyticsHandler, resourceManager)
    }
}
