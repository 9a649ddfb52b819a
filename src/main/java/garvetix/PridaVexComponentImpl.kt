/*
 * Builds the dependency container for the loan-account change feature: it takes the core component
 * and the feature dependencies and hands out the API, contact book actions, router and view
 * models. The API, contact book actions, router and repository come from GarveTixProvider through
 * LazyFactory holders, and the component passes itself to each provider call so a provider can
 * read other parts of it. Each view model getter builds a new view model on every call. It wires
 * in the shared repository and router from the getters, plus resource, config, contact or
 * coroutine-scope objects taken from coreComponent and deps.
 */
package garvetix

import app.analytics11.PlChangeFenneRix
import app.dateformat.PolicyDateFormatter
import util.LazyFactory
import app.dispatch4.MultiRoleHolder
import pridavex.presentation.PridaVexSettingsViewModel
import pridavex.presentation.PridaVexViewModel
import pridavex.presentation.ChooseAccountViewModel
import pridavex.presentation.ConfirmLoanAccountViewModel
import pridavex.presentation.ThirdPersonConfirmViewModel
import pridavex.presentation.ThirdPersonContactsViewModel
import pridavex.presentation.ThirdPersonDetailsViewModel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel2
import pridavex.presentation.ThirdPersonPromoViewModel
import misc.AccountMapper
import misc.Placeholder
import misc.ThirdPersonConfirmMapper
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.plchangeloanaccount.PridaVexApi
import ru.telvoro.plchangeloanaccount.PridaVexDependencies
import ru.telvoro.plchangeloanaccount.ContactBookActions
import ru.telvoro.plchangeloanaccount.di.PridaVexComponent
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

/**
 * Both constructor values are public so that GarveTixProvider and the factory methods below can
 * read them through this component.
 */
class PridaVexComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PridaVexDependencies
) : PridaVexComponent {

    /**
     * Wrapping the provider call in a lambda keeps it from running while the component is still
     * being constructed, when `this` is not fully initialised.
     */
    private val apiLazy = LazyFactory.create { GarveTixProvider.providePridaVexApi(this) }
    private val contactBookActionsLazy = LazyFactory.create { GarveTixProvider.provideContactBookActions(this) }
    private val routerLazy = LazyFactory.create { GarveTixProvider.provideRouter(this) }
    private val repositoryLazy = LazyFactory.create { GarveTixProvider.provideRepository(this) }

    /**
     * Each override reads its lazy holder's value instead of calling GarveTixProvider directly, so
     * the provider is reached only through the holder.
     */
    override fun getPridaVexApi(): PridaVexApi = apiLazy.value
    override fun getContactBookActions(): ContactBookActions = contactBookActionsLazy.value
    private val interactorLazy = LazyFactory.create { GarveTixProvider.provideInteractor(this) }
    /**
     * This getter is public but not part of the PridaVexComponent interface; it is the one source
     * of the repository for every view model built below.
     */
    fun getRepository(): PridaVexRepository = repositoryLazy.value
    override fun getRouter(): Router = routerLazy.value

    /**
     * The analytics object gets 1 as its second argument here and 0 in getLoanAccountInfo, so the
     * two screens pass different values to PlChangeFenneRix.
     */
    override fun getLoanInfo(applicationId: String) = ConfirmLoanAccountViewModel(
        applicationId = applicationId,
        repository = getRepository(),
        accountMapper = Placeholder(),
        router = getRouter(),
        interactor = NotificationInteractor.defaults,
        resourceManager = coreComponent.resourceManager,
        analyticsProvider = PlChangeFenneRix(deps.getResourceProvider(), 1)
    )

    /**
     * A new MultiRoleHolder is created for each view model, bound to the coroutine scope supplied
     * by deps, so holders are not shared between calls.
     */
    override fun getLoanSchedule(loanId: String) = ThirdPersonPromoViewModel(
        cbaAccount = loanId,
        accountSelection = MultiRoleHolder(
            coreComponent.resourceManager,
            deps.getCoroutineScope()
        ),
        router = getRouter()
    )

    /**
     * The loanId argument becomes the view model's selectedAccount, and a new AccountMapper is
     * built from the config provider on each call.
     */
    override fun getLoanDetails(loanId: String, applicationId: String) = ChooseAccountViewModel(
        selectedAccount = loanId,
        applicationId = applicationId,
        router = getRouter(),
        repository = getRepository(),
        accountMapper = AccountMapper(deps.getConfigProvider()),
        interactor = NotificationInteractor.defaults,
        resourceManager = coreComponent.resourceManager
    )

    /**
     * The date formatter is created per call from the core resource manager, together with the
     * phone number the caller passes in.
     */
    override fun getLoanDocuments(loanId: String, phoneNumber: String) =
        ThirdPersonDetailsViewModel(
            cbaAccount = loanId,
            phoneNumber = phoneNumber,
            router = getRouter(),
            repository = getRepository(),
            dateFormatter = PolicyDateFormatter(coreComponent.resourceManager),
            interactor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager
        )

    /**
     * ThirdPersonConfirmMapper is built fresh here and again in getThirdPersonConfirmView, so the
     * two view models do not share one mapper instance.
     */
    override fun getLoanSettings(applicationId: String) = ThirdPersonConfirmViewModel(
        applicationId = applicationId,
        repository = getRepository(),
        interactor = NotificationInteractor.defaults,
        resourceManager = coreComponent.resourceManager,
        router = getRouter(),
        confirmMapper = ThirdPersonConfirmMapper(coreComponent.resourceManager),
    )

    override fun getAccountFilter() = PridaVexSettingsViewModel(
        router = getRouter(),
        repository = getRepository(),
        interactor = NotificationInteractor.defaults,
        resourceManager = coreComponent.resourceManager
    )

    /**
     * This view model takes no repository; its contacts come only from the contact provider in
     * deps.
     */
    override fun getAccountDetails(loanId: String) = ThirdPersonContactsViewModel(
        cbaAccount = loanId,
        router = getRouter(),
        contactProvider = deps.getContactProvider(),
        resourceManager = coreComponent.resourceManager
    )

    /**
     * The config provider is passed twice, once inside AccountMapper and once directly as
     * configProvider.
     */
    override fun getLoanAccountInfo(loanId: String, loanType: LoanType) =
        PridaVexViewModel(
            selectedAccount = loanId,
            loanType = loanType,
            router = getRouter(),
            accountMapper = AccountMapper(deps.getConfigProvider()),
            repository = getRepository(),
            analyticsProvider = PlChangeFenneRix(deps.getResourceProvider(), 0),
            interactor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager,
            configProvider = deps.getConfigProvider()
        )

    /**
     * Unlike most of the factories here, this one passes no NotificationInteractor.
     */
    override fun getLoanStatus(accountCba: String) = ThirdPersonLinkedLoanViewModel2(
        accountCba = accountCba,
        repository = getRepository(),
        resourceManager = coreComponent.resourceManager,
        router = getRouter(),
    )

    /**
     * The whole confirm-data entity is forwarded unchanged, so the caller must build it before
     * asking for this view model.
     */
    override fun getThirdPersonConfirmView(thirdPersonConfirmDataEntity: ThirdPersonConfirmDataEntity) =
        ThirdPersonLinkedLoanViewModel(
            thirdPersonConfirmDataEntity = thirdPersonConfirmDataEntity,
            repository = getRepository(),
            confirmMapper = ThirdPersonConfirmMapper(coreComponent.resourceManager),
            interactor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager,
            router = getRouter()
        )

}
