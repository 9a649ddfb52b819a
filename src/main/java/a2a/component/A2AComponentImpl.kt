/*
 * Wires the A2A feature's object graph. Each dependency is a lazy field whose initializer is a
 * ComponentFactory2 branch, a ValueFactory or a NoArgConstructorRef object, and those initializers
 * read other fields of this instance. A first read can therefore build a whole chain: interactor
 * runs branch 5, which calls repository(), which runs branch 3, which reads a2aRestApi and runs
 * branch 6. The override properties and create methods expose these shared instances and assemble
 * view models, adding helpers built fresh on each call. Everything outside the graph comes from
 * coreComponent and dependencies.
 */
package a2a.component

import app.currency3.FastSumConfig
import exchangerate.ExchangeRateInteractorImpl
import transfer.events.TransferFlowController
import app.ixtario.ui.AppHelper
import app.initializers.ValueFactory
import app.zenrovik.A2ATransferInteractor
import app.account.mapping2.AccountTransferMapper
import app.account.mapping2.BankTransferMapper
import app.account.mapping2.ResourceAccountMapper
import me2me.result.Me2MeResultViewModel
import a2a.otherbankconfirm.OtherZenroVikViewModel
import app.a2a.repo.ShowedBanksConfirmRepositoryImpl
import ru.telvoro.a2a.A2ADependencies
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.api.A2AApi
import ru.telvoro.a2a.di.A2AComponent
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.domain.interactor.A2AInteractor
import ru.telvoro.a2a.domain.interactor.Me2MeTransferUseCase
import ru.telvoro.a2a.domain.interactor.OtherZenroVikSheetUseCase
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.domain.repo.accounts.SelectedAccountUseCase
import ru.telvoro.a2a.infrastructure.preferences.A2APreferences
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import a2a.transfer2.A2ATransferViewModel
import a2a.transfer2.BelnoLorViewModel
import util.LazyFactory

/**
 * The constructor fields and lazies are public so the factory classes in this package can read
 * them. Under the Lazy contract a value does not change once initialized, so every consumer of a
 * field shares one instance for the component's lifetime.
 */
class A2AComponentImpl(@JvmField val coreComponent: CoreComponent, @JvmField val dependencies: A2ADependencies): A2AComponent {
    /**
     * Filled by ComponentFactory2 branch 4 with an A2ARouter and read through getRouter().
     */
    @JvmField
    val router: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 4)
    )
    /**
     * Index 11 matches no ComponentFactory2 branch, so it reaches the else branch, which builds
     * A2AApiImpl.
     */
    @JvmField
    val a2aApi: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 11)
    )
    /**
     * Two separate lazies, each seeded by its own object that returns a new SelectedAccountStore,
     * so the primary and secondary selections are held in distinct stores.
     */
    @JvmField
    val primaryAccountUseCase: Lazy<Any?> = LazyFactory.create(
        NoArgConstructorRefB
    )
    @JvmField
    val secondaryAccountUseCase: Lazy<Any?> = LazyFactory.create(
        NoArgConstructorRefA
    )
    /**
     * Branch 0; otherZenroVikSheetUseCase and createBankDetails both receive this same instance.
     */
    @JvmField
    val zenroVikSheetStorage: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 0)
    )
    /**
     * Branch 1; reads router and zenroVikSheetStorage, building them first if needed.
     */
    @JvmField
    val otherZenroVikSheetUseCase: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 1)
    )
    @JvmField
    val me2MeTransferUseCase: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 2)
    )
    /**
     * These four mappers are read only by the repository built in ComponentFactory2 branch 3.
     */
    @JvmField
    val belnoLorMapper: Lazy<Any?> = LazyFactory.create(
        ValueFactory(8)
    )
    @JvmField
    val belnoLorCreateDataDtoMapper: Lazy<Any?> = LazyFactory.create(
        ValueFactory(9)
    )
    @JvmField
    val transferInitMapper: Lazy<Any?> = LazyFactory.create(
        ValueFactory(10)
    )
    @JvmField
    val operationDataMapper: Lazy<Any?> = LazyFactory.create(
        ValueFactory(11)
    )
    /**
     * Branch 3; every A2ATransferInteractor, the ExchangeRateInteractorImpl and branches 2 and 5
     * share this repository through repository().
     */
    @JvmField
    val a2aRepository: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 3)
    )
    /**
     * Branch 5 puts a TransferInteractor2 here; both create methods cast it to A2AInteractor.
     */
    @JvmField
    val interactor: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 5)
    )
    /**
     * Branch 6; the repository is its only reader.
     */
    @JvmField
    val a2aRestApi: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 6)
    )
    @JvmField
    val successScreenParamsMapper: Lazy<Any?> = LazyFactory.create(
        ValueFactory(12)
    )
    /**
     * Holds the FastSumConfig from branch 7, which createA2AScreen casts back to that type.
     */
    @JvmField
    val stringProvider: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 7)
    )
    @JvmField
    val a2aPreferences: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 8)
    )
    @JvmField
    val templateMapper: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 9)
    )
    /**
     * Branch 10 stores a BankTransferMapper here, passed on as errorDtoMapper.
     */
    @JvmField
    val errorMapper: Lazy<Any?> = LazyFactory.create(
        ComponentFactory2(this, 10)
    )

    override val belnoLorActions: BelnoLorActions get() {
        return this.dependencies.getFormsConfig()
    }

    override val resourceManager: ResourceManager get() {
        return this.coreComponent.resourceManager
    }

    /**
     * The first read forces a2aApi and builds A2AApiImpl.
     */
    override val api: A2AApi get() {
        return this.a2aApi.value as A2AApi
    }

    override val torreTecActions: TorreTecActions get() {
        return this.dependencies.getNetworkConfig()
    }

    /**
     * Builds a BelnoLorViewModel. The TransferFlowController, account mapper, AppHelper and
     * A2ATransferInteractor are new on each call. The interactor, router, repository and success
     * mapper come from the shared lazies, so two flows share state only through those.
     */
    override fun createA2AFlow(initParams: A2AInitParams): BelnoLorViewModel {
        val searchUsed: Boolean? = initParams.isSearchUsed
        val entryPoint: String? = initParams.me2meEntryPoint
        val analyticEntryPoint = initParams.a2aEntryPoint
        // Falls back to "other" whenever the safe call yields null; for example, a null
        // a2aEntryPoint gives analyticEntry = "other".
        val analyticEntry: String = analyticEntryPoint?.amplitudeValue ?: "other"
        val transferFlowController: TransferFlowController = TransferFlowController(this.dependencies.getSessionRepository(), searchUsed, entryPoint, analyticEntry)
        val router: Router = this.getRouter()
        val accountsMapper: ResourceAccountMapper = ResourceAccountMapper(this.coreComponent.resourceManager)
        return BelnoLorViewModel(
            this.interactor.value as A2AInteractor,
            router,
            accountsMapper,
            this.coreComponent.resourceManager,
            this.dependencies.getFormsRepository(),
            A2ATransferInteractor(this.repository(), 0),
            this.repository(),
            AppHelper(29),
            this.successScreenParamsMapper.value as SuccessScreenParamsMapper,
            this.dependencies.getTemplatesRepository(),
            transferFlowController,
            initParams,
            this.dependencies.getFormsConfig()
        )
    }

    /**
     * Builds a new view model per call over the shared router, handing the given result model
     * straight through.
     */
    override fun createMe2MeScreen(me2MeResultModel: Me2MeResultModel): Me2MeResultViewModel {
        val router: Router = this.getRouter()
        return Me2MeResultViewModel(router, this.coreComponent.resourceManager, this.dependencies.getApiDependency(), me2MeResultModel)
    }

    /**
     * Branches 2 and 5 of ComponentFactory2 also call this, so all users get the one
     * A2ARepositoryImpl.
     */
    fun repository(): A2ARepository {
        return this.a2aRepository.value as A2ARepository
    }

    /**
     * This view model and otherZenroVikSheetUseCase hold the same sheet storage instance.
     */
    override fun createBankDetails(bank: BankEntity): OtherZenroVikViewModel {
        val router: Router = this.getRouter()
        return OtherZenroVikViewModel(bank, router, this.zenroVikSheetStorage.value as ShowedBanksConfirmRepositoryImpl, this.coreComponent.resourceManager)
    }

    override fun getRouter(): Router {
        return this.router.value as Router
    }

    /**
     * Uses the same controller setup as createA2AFlow. It also builds two A2ATransferInteractor
     * objects over one repository, differing only in their second argument (0 and 1), and an
     * ExchangeRateInteractorImpl over the same two account stores that branch 5 gives interactor.
     * The arguments are positional and must match A2ATransferViewModel's constructor order. Most
     * are casts of shared lazies, so a wrong type throws ClassCastException when this method runs.
     */
    override fun createA2AScreen(initParams: A2AInitParams): A2ATransferViewModel {
        val searchUsed: Boolean? = initParams.isSearchUsed
        val entryPoint: String? = initParams.me2meEntryPoint
        val analyticEntryPoint = initParams.a2aEntryPoint
        val analyticEntry: String = analyticEntryPoint?.amplitudeValue ?: "other"
        val transferFlowController: TransferFlowController = TransferFlowController(this.dependencies.getSessionRepository(), searchUsed, entryPoint, analyticEntry)
        val router: Router = this.getRouter()
        // Holding the Lazy and reading it at construction yields the same instance as reading it
        // here.
        val getAccounts: Lazy<Any?> = this.interactor
        val accountsMapper: ResourceAccountMapper = ResourceAccountMapper(this.coreComponent.resourceManager)
        val transferInteractor: A2ATransferInteractor = A2ATransferInteractor(this.repository(), 0)
        val otherZenroVikSheetInteractor: A2ATransferInteractor = A2ATransferInteractor(this.repository(), 1)
        val exchangeRateInteractor: ExchangeRateInteractorImpl = ExchangeRateInteractorImpl(
            this.repository(), this.primaryAccountUseCase.value as SelectedAccountUseCase, this.secondaryAccountUseCase.value as SelectedAccountUseCase
            )
        val accountInfoHelper: AppHelper = AppHelper(29)
        val successScreenParamsMapper: SuccessScreenParamsMapper = this.successScreenParamsMapper.value as SuccessScreenParamsMapper
        val templateInteractor = this.dependencies.getTemplatesRepository()
        val stringProvider: FastSumConfig = this.stringProvider.value as FastSumConfig
        val transferHistoryInteractor = this.dependencies.getTransfersRepository()
        val a2aPreferences: A2APreferences = this.a2aPreferences.value as A2APreferences
        val templateMapper: AccountTransferMapper = this.templateMapper.value as AccountTransferMapper
        val errorDtoMapper: BankTransferMapper = this.errorMapper.value as BankTransferMapper
        return A2ATransferViewModel(
            getAccounts.value as A2AInteractor,
            otherZenroVikSheetInteractor,
            router,
            accountsMapper,
            this.coreComponent.resourceManager,
            this.dependencies.getFormsRepository(),
            this.dependencies.getNetworkConfig(),
            transferInteractor,
            exchangeRateInteractor,
            accountInfoHelper,
            successScreenParamsMapper,
            templateInteractor,
            transferFlowController,
            stringProvider,
            transferHistoryInteractor,
            a2aPreferences,
            initParams,
            this.dependencies.getSchedulers(),
            templateMapper,
            errorDtoMapper,
            this.otherZenroVikSheetUseCase.value as OtherZenroVikSheetUseCase,
            this.me2MeTransferUseCase.value as Me2MeTransferUseCase
        )
    }

}
