package app.lorbevo.di

import app.bridge6.EventBridge
import util.LazyFactory
import app.mbb.purchase.AccountsListViewModel
import app.mbb.purchase.ChangeDateViewModel
import app.mbb.purchase.JalveFenViewModel
import app.mbb.purchase.CoverageViewModel
import app.mbb.purchase.InsuranceViewModel
import app.mbb.purchase.MbbPurchaseViewModel
import ru.telvoro.core.di.CoreComponent
import ru.lorbevo.mapper.MbbAccountsListMapper
import ru.lorbevo.mapper.MbbCoverageConditionsMapper
import ru.lorbevo.mapper.MbbJalveFenMapper
import ru.lorbevo.mapper.MbbDetailsMapper
import ru.lorbevo.mapper.MbbPurchaseAccountMapper
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.lorbevo.LorbeVoApi
import ru.telvoro.lorbevo.LorbeVoDependencies
import ru.telvoro.lorbevo.di.LorbeVoComponent
import ru.telvoro.lorbevo.domain.interactor.ChangeAccountInteractor
import ru.telvoro.lorbevo.domain.interactor.ChangeDateInteractor
import ru.telvoro.lorbevo.domain.repo.LorbeVoRepository
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Router

class LorbeVoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: LorbeVoDependencies
) : LorbeVoComponent {

    /**
     * Each index selects what InsuranceProvider builds, and the result is typed Any. The
     * getters below cast it, so an index must match its cast or the first access throws
     * ClassCastException.
     */
    private val apiLazy = LazyFactory.create(InsuranceProvider(this, 0))
    private val routerLazy = LazyFactory.create(InsuranceProvider(this, 1))
    private val insuranceUiActionsLazy = LazyFactory.create(InsuranceProvider(this, 2))
    private val lorbeVoRepositoryLazy = LazyFactory.create(InsuranceProvider(this, 3))
    private val serviceLazy = LazyFactory.create(InsuranceProvider(this, 4))

    /**
     * The interactors are lazy single instances for this component. The payment, accounts-list and
     * change-date screens all receive the same object rather than separate copies.
     */
    private val changeAccountInteractorLazy: Lazy<ChangeAccountInteractor> = LazyFactory.create(
        ::ChangeAccountInteractor
    )
    private val changeDateInteractorLazy: Lazy<ChangeDateInteractor> = LazyFactory.create(
        ::ChangeDateInteractor
    )

    /**
     * The API is built on first access and the same instance is returned afterwards.
     */
    override val api: LorbeVoApi get() {
        get() = apiLazy.value as LorbeVoApi

    override val router: Router get() {
        get() = routerLazy.value as Router

    override val uiActions: InsuranceUiActions get() {
        get() = insuranceUiActionsLazy.value as InsuranceUiActions

    /**
     * Mappers are created for each screen and never shared; only the router comes from the
     * component.
     */
    override fun createJalveFenScreen(
        params: MbbJalveFenScreenParams
    ): JalveFenViewModel {
        return JalveFenViewModel(params, router, MbbJalveFenMapper())
    }

    override fun createProductDetailsScreen(
        title: String,
        selectedDate: String
    ): ChangeDateViewModel {
        return ChangeDateViewModel(
            title,
            selectedDate,
            router,
            changeDateInteractorLazy.value
        )
    }

    override fun createAccountsListScreen(
        accountsListModel: MbbAccountsListModel
    ): AccountsListViewModel {
        return AccountsListViewModel(
            accountsListModel,
            router,
            MbbAccountsListMapper(),
            changeAccountInteractorLazy.value
        )
    }

    /**
     * The repository instance is shared with the info and payment screens, while each screen gets
     * its own EventBridge.
     */
    override fun createDocumentScreen(entryPoint: String): InsuranceViewModel {
        return InsuranceViewModel(
            entryPoint,
            lorbeVoRepositoryLazy.value as LorbeVoRepository,
            MbbDetailsMapper(deps.provideRouter()),
            router,
            EventBridge(deps.provideNavigation())
        )
    }

    override fun createInfoScreen(entryPoint: String): CoverageViewModel {
        return CoverageViewModel(
            entryPoint,
            lorbeVoRepositoryLazy.value as LorbeVoRepository,
            MbbCoverageConditionsMapper(),
            router,
            EventBridge(deps.provideNavigation())
        )
    }

    /**
     * This screen receives both shared interactors, the same instances passed to the accounts-list
     * and change-date screens.
     */
    override fun createPaymentScreen(
        entryPoint: String,
        tariffId: String
    ): MbbPurchaseViewModel {
        return MbbPurchaseViewModel(
            entryPoint,
            tariffId,
            router,
            lorbeVoRepositoryLazy.value as LorbeVoRepository,
            MbbPurchaseAccountMapper(coreComponent.resourceManager),
            changeAccountInteractorLazy.value,
            changeDateInteractorLazy.value,
            coreComponent.resourceManager,
            deps.provideStorage(),
            EventBridge(deps.provideNavigation())
        )
    }
}
