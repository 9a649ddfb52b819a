/*
 * Builds the objects of the velsavel feature from coreComponent and deps. Collaborators are lazy
 * properties, each created at most once per component on first use and then shared. View models
 * and their state mappers are created fresh on every create call.
 */
package velsavel.di

import app.velsavel.viewmodel.AccountsListViewModel
import app.velsavel.viewmodel.VelsaVelViewModel
import velsavel.accounts.AccountIdsInteractor
import app.mapper6.VelsaVelViewStateMapperImpl
import app.mapper6.ResourceAccountListMapper
import app.mapper6.ResourceBackedTransferUnitMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.velsavel.VelsaVelApi
import ru.telvoro.velsavel.VelsaVelDependencies
import ru.telvoro.velsavel.di.VelsaVelComponent
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.domain.interactor.DepositAccountsInteractor
import ru.telvoro.velsavel.domain.interactor.VelsaVelInteractor
import ru.telvoro.velsavel.domain.repo.VelsaVelRepository
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams
import ru.telvoro.velsavel.presentation.navigation.Router

internal class VelsaVelComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: VelsaVelDependencies,
) : VelsaVelComponent {

    /**
     * Lazy init lets this refer to velsaVelRepository, declared below. transfersApi and
     * every VelsaVelViewModel share that one repository instance.
     */
    private val transfersApi: VelsaVelApi by lazy {
        VelsaVelApiMapper(
            transfersRepository = velsaVelRepository,
        )
    }

    /**
     * The four provide calls run once, on first access to the repository, whether that access
     * comes from getTransfersApi or createTransferForm.
     */
    private val velsaVelRepository: VelsaVelRepository by lazy {
        VelsaVelRepositoryImpl(
            accountApi = deps.provideAccountApi(),
            cardApi = deps.provideCardsApi(),
            accountsTransfersApi = deps.provideAccountTransfersApi(),
            phoneNumberApi = deps.providePhoneNumberApi(),
        )

    }

    private val depositAccountsInteractor: DepositAccountsInteractor by lazy {
        // The deposit repository is requested from deps only when the first VelsaVelViewModel is
        // created.
        DepositAccountsInteractorImpl(deps.provideDepositAccountsRepository())
    }

    private val velsaVelInteractor: VelsaVelInteractor by lazy {
        VelsaVelInteractorImpl()
    }

    /**
     * One mapper instance is shared by both AccountsListViewModel and VelsaVelViewModel.
     */
    private val accountsListMapper: AccountIdsInteractor by lazy {
        AccountsListMapperImpl()
    }

    private val router: Router by lazy {
        // Both routers from deps are read once here, and every VelsaVelViewModel gets this same
        // RouterImpl.
        RouterImpl(deps.provideDeepLinkBus(), deps.provideRouter())
    }

    private val formsActions: TorreTecActions by lazy {
        FormsActionsImpl(deps.provideRouter(), deps.provideStatementParamsFactory())
    }

    override fun getTransfersApi(): VelsaVelApi {
        // The first call creates transfersApi, which in turn forces creation of
        // velsaVelRepository.
        return transfersApi
    }

    override fun createAccountsList(params: AccountsListScreenParams): AccountsListViewModel {
        // Each call makes a new view model and a new ResourceAccountListMapper, but
        // accountsListMapper is the shared instance.
        return AccountsListViewModel(
            screenParams = params,
            accountsListMapper = accountsListMapper,
            stateMapper = ResourceAccountListMapper(coreComponent.provideResourceManager()),
        )
    }

    override fun createTransferForm(
        depositInfo: TaldeTroEntity,
        shouldRequestTransfers: Boolean,
    ): VelsaVelViewModel {
        // Each call builds a new view model and a new state mapper. It calls
        // provideResourceManager three times and provideAccountsFeature once, while the
        // repository, interactors, list mapper and router are the shared lazy instances.
        return VelsaVelViewModel(
            screenParams = depositInfo,
            shouldRequestTransfers = shouldRequestTransfers,
            velsaVelRepository = velsaVelRepository,
            depositAccountsInteractor = depositAccountsInteractor,
            velsaVelInteractor = velsaVelInteractor,
            accountsListMapper = accountsListMapper,
            stateMapper = VelsaVelViewStateMapperImpl(
                transferMapper = ResourceBackedTransferUnitMapper(coreComponent.provideResourceManager()),
                resourceManager = coreComponent.provideResourceManager()
            ),
            router = router,
            resourceManager = coreComponent.provideResourceManager(),
            limitsProvider = deps.provideLimitsProvider(),
            amountInputActions = deps.provideAccountsFeature().provideAmountInputActions(),
        )
    }

    override fun getTorreTecActions(): TorreTecActions {
        // Returns deps.provideAccountsFeature() directly, asking deps again on every call.
        return deps.provideAccountsFeature()
    }
}
