/*
 * Wires the account-details screens of the BrimeMex feature by holding one lazy holder per shared
 * dependency and building a fresh view model in each create method. Each holder wraps either a
 * DependencyProvider with a fixed index or a ProviderFactory, and its value is cast to the
 * expected type when read. DependencyProvider receives this component and reads the component's
 * other holders, dependencies and coreComponent to build what it needs, so reading one holder can
 * pull in several others. Per-call inputs such as account ids and entry points go straight into
 * the view model constructors, while dependencies and coreComponent supply the outside services.
 */
package di4

import account.transfers.collect.AccountDetailsViewModel
import account.transfers.last.LastTransfersViewModel
import accountdetails.mapping.AccountDetailsMapper
import accountdetails.mapping.CreditCardAccountStatusMapperImpl
import accountdetails.mapping.DetailsState2
import accountdetails.mapping.TransfersState
import accountpayments.AccountPaymentsViewModel
import zaldelia.RenameAccountViewModel
import app.accountdetails.mvvm.AccountDetailsViewModel as AccountDetailsMvvmViewModel
import app.auth3.SharedActionHolder
import app.creditcard.mapper.CreditCardDebtInfoMapper
import app.zalnelix.HowToTelsaTroViewModel
import auth.di.ProviderFactory
import util.LazyFactory
import presentation.telsatro.TelsaTroViewModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.CashbackBannerActions
import ru.telvoro.brimemex.BrimeMexApi
import ru.telvoro.brimemex.BrimeMexDependencies
import ru.telvoro.brimemex.ContactsLoaderActions
import ru.telvoro.brimemex.StoriesActions
import ru.telvoro.brimemex.di.BrimeMexComponent
import ru.telvoro.brimemex.domain.interactor.AccountDetailsInteractor
import ru.telvoro.brimemex.domain.interactor.ZaldeLiaInteractor
import ru.telvoro.brimemex.domain.interactor.AccountStatusInteractor
import ru.telvoro.brimemex.domain.interactor.AccountTransfersInteractor
import ru.telvoro.brimemex.domain.interactor.ChangeLimitInteractor
import ru.telvoro.brimemex.domain.interactor.HistoryInteractor
import ru.telvoro.brimemex.domain.interactor.InstallmentInteractor
import ru.telvoro.brimemex.domain.interactor.InsuranceInteractor
import ru.telvoro.brimemex.domain.interactor.PaymentsInteractor
import ru.telvoro.brimemex.domain.interactor.SbpInteractor
import ru.telvoro.brimemex.domain.interactor.StoryInteractor
import ru.telvoro.brimemex.domain.interactor.TariffsInteractor
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.infrastructure.preferences.AccountInstallmentsTooltipPreferences
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import ru.telvoro.brimemex.presentation.mapper.CashbackMapper
import ru.telvoro.brimemex.presentation.mapper.MilesMapper
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.brimemex.presentation.ui.account.constructor.AccountDetailsUiConstructor
import ru.telvoro.brimemex.presentation.ui.payments.mapper.PaymentsUiMapper
import ru.telvoro.brimemex.presentation.ui.transfers.mapper.ZenbeTraUiMapper
import ru.telvoro.core.di.CoreComponent

class BrimeMexComponentImpl(
    @JvmField val dependencies: BrimeMexDependencies,
    @JvmField val coreComponent: CoreComponent
) : BrimeMexComponent {

    /**
     * Index 0 maps to BrimeMexApiImpl in DependencyProvider. Every index used here must match a
     * branch there, because the cast on read throws ClassCastException if that branch builds a
     * different type.
     */
    @JvmField val apiLazy = LazyFactory.createLazy(DependencyProvider(this, 0))

    /**
     * Index 2 builds BrimeMexRouter, which getRouter hands to every view model created below.
     */
    @JvmField val routerLazy = LazyFactory.createLazy(DependencyProvider(this, 2))

    /**
     * restApi (13) feeds OnlinePaymentsRepository at index 24, and ldpRestApi (14) feeds
     * LdpAccountDetailsRepository at index 15.
     */
    @JvmField val restApi = LazyFactory.createLazy(DependencyProvider(this, 13))

    @JvmField val ldpRestApi = LazyFactory.createLazy(DependencyProvider(this, 14))

    @JvmField val accountDetailsRepository = LazyFactory.createLazy(DependencyProvider(this, 15))

    /**
     * Chain 16 -> 15 -> 14 and 8: reading accountDetailsInteractor builds the repository, which
     * reads ldpRestApi and installmentsTooltipPreferences.
     */
    @JvmField val accountDetailsInteractor = LazyFactory.createLazy(DependencyProvider(this, 16))

    /**
     * Building the action handler (17) calls getAnalyticsTracker, so it also reads the
     * analyticsTracker holder (20).
     */
    @JvmField val actionHandler = LazyFactory.createLazy(DependencyProvider(this, 17))

    @JvmField val uiConstructor = LazyFactory.createLazy(DependencyProvider(this, 18))

    @JvmField val zaldeLiaInteractor = LazyFactory.createLazy(DependencyProvider(this, 19))

    @JvmField val analyticsTracker = LazyFactory.createLazy(DependencyProvider(this, 20))

    /**
     * sbpInteractor uses index 11, out of sequence with its neighbours. The numbers follow
     * DependencyProvider's branches, not the order of the fields here.
     */
    @JvmField val sbpInteractor = LazyFactory.createLazy(DependencyProvider(this, 11))

    @JvmField val historyInteractor = LazyFactory.createLazy(DependencyProvider(this, 21))

    @JvmField val accountTransfersInteractor = LazyFactory.createLazy(DependencyProvider(this, 22))

    /**
     * zenbeTraUiMapper and paymentsUiMapper use ProviderFactory indices 9 and 10. That numbering
     * is separate from DependencyProvider's 9 and 10, which build localCacheDataSource and
     * cashbackMapper.
     */
    @JvmField val zenbeTraUiMapper = LazyFactory.createLazy(ProviderFactory(9))

    @JvmField val paymentsUiMapper = LazyFactory.createLazy(ProviderFactory(10))

    @JvmField val localPaymentsDataSource = LazyFactory.createLazy(DependencyProvider(this, 23))

    /**
     * Payments chain: paymentsInteractor (25) reads paymentsRepository (24), which reads restApi
     * (13), localPaymentsDataSource (23) and localCacheDataSource (9).
     */
    @JvmField val paymentsRepository = LazyFactory.createLazy(DependencyProvider(this, 24))

    @JvmField val paymentsInteractor = LazyFactory.createLazy(DependencyProvider(this, 25))

    /**
     * Index 26 has no branch of its own in DependencyProvider. It falls into the else branch,
     * which builds AccountStatusInteractorImpl.
     */
    @JvmField val accountStatusInteractor = LazyFactory.createLazy(DependencyProvider(this, 26))

    @JvmField val installmentInteractor = LazyFactory.createLazy(DependencyProvider(this, 1))

    @JvmField val changeLimitInteractor = LazyFactory.createLazy(DependencyProvider(this, 3))

    @JvmField val insuranceInteractor = LazyFactory.createLazy(DependencyProvider(this, 4))

    @JvmField val tariffsInteractor = LazyFactory.createLazy(DependencyProvider(this, 5))

    /**
     * storyPreferences (6) is read by storyInteractor (7) and cast there to the concrete
     * InstallmentsTooltipStore.
     */
    @JvmField val storyPreferences = LazyFactory.createLazy(DependencyProvider(this, 6))

    @JvmField val storyInteractor = LazyFactory.createLazy(DependencyProvider(this, 7))

    /**
     * Kept apart from storyPreferences: index 8 opens a different shared preferences file, and
     * LdpAccountDetailsRepository (15) reads it.
     */
    @JvmField val installmentsTooltipPreferences = LazyFactory.createLazy(DependencyProvider(this, 8))

    @JvmField val localCacheDataSource = LazyFactory.createLazy(DependencyProvider(this, 9))

    /**
     * Building cashbackMapper (10) casts storyViewState's value to DateFormatter2, so
     * storyViewState must yield that type.
     */
    @JvmField val cashbackMapper = LazyFactory.createLazy(DependencyProvider(this, 10))

    @JvmField val milesMapper = LazyFactory.createLazy(DependencyProvider(this, 12))

    /**
     * Declared last, but DependencyProvider branch 10 reads it as the date formatter for
     * CashbackBannerMapper.
     */
    @JvmField val storyViewState = LazyFactory.createLazy(ProviderFactory(8))

    /**
     * The cashback banner actions are returned straight from dependencies, with no lazy holder in
     * between.
     */
    override fun getCashbackBannerActions(): CashbackBannerActions = dependencies.cashbackBannerActions

    /**
     * getApi and getRouter cast the lazy value, so a mismatched DependencyProvider branch fails at
     * the first call rather than at construction.
     */
    override fun getApi(): BrimeMexApi = apiLazy.value as BrimeMexApi

    override fun getRouter(): Router = routerLazy.value as Router

    /**
     * Builds a new AccountDetailsViewModel on each call from the shared holders. It also creates a
     * fresh AccountDetailsMapper with its own DetailsState2, TransfersState and
     * CreditCardAccountStatusMapperImpl, so separate screens do not share mapper state.
     * dependencies.feedback is passed both as debtInfoMapper and as counterComputation, so it must
     * satisfy both parameter types.
     */
    override fun createAccountDetailsFeature(
        accountId: Long,
        entryPoint: String,
        action: OnLoadBrimeMexAction
    ): AccountDetailsViewModel = AccountDetailsViewModel(
        interactor = accountDetailsInteractor.value as AccountDetailsInteractor,
        accountId = accountId,
        entryPoint = entryPoint,
        onLoadAction = action,
        router = getRouter(),
        actionHandler = actionHandler.value as ActionHandler,
        uiConstructor = uiConstructor.value as AccountDetailsUiConstructor,
        analyticsTracker = getAnalyticsTracker(),
        zaldeLiaInteractor = zaldeLiaInteractor.value as ZaldeLiaInteractor,
        detailsMapper = AccountDetailsMapper(
            resourcesManager = coreComponent.resourceManager,
            cashbackMapper = cashbackMapper.value as CashbackMapper,
            milesMapper = milesMapper.value as MilesMapper,
            detailsState = DetailsState2(),
            transfersState = TransfersState(),
            accountStateMapper = CreditCardAccountStatusMapperImpl(coreComponent.resourceManager),
            debtInfoMapper = dependencies.feedback,
        ),
        sbpInteractor = sbpInteractor.value as SbpInteractor,
        historyInteractor = historyInteractor.value as HistoryInteractor,
        navigation = dependencies.navigation,
        accountStatusInteractor = accountStatusInteractor.value as AccountStatusInteractor,
        installmentInteractor = installmentInteractor.value as InstallmentInteractor,
        changeLimitInteractor = changeLimitInteractor.value as ChangeLimitInteractor,
        insuranceInteractor = insuranceInteractor.value as InsuranceInteractor,
        tariffsInteractor = tariffsInteractor.value as TariffsInteractor,
        storyInteractor = storyInteractor.value as StoryInteractor,
        installmentsTooltipPreferences = installmentsTooltipPreferences.value as AccountInstallmentsTooltipPreferences,
        counterComputation = dependencies.feedback,
    )

    /**
     * Returns the mvvm AccountDetailsViewModel, imported under the alias
     * AccountDetailsMvvmViewModel, not the one from createAccountDetailsFeature. budget may be
     * null and is passed through unchanged.
     */
    override fun createTopUpFeature(
        account: Account,
        budget: Double?,
        entryPoint: String
    ): AccountDetailsMvvmViewModel = AccountDetailsMvvmViewModel(
        account = account,
        budget = budget,
        entryPoint = entryPoint,
        router = getRouter(),
        uiConstructor = uiConstructor.value as AccountDetailsUiConstructor,
        analyticsTracker = getAnalyticsTracker()
    )

    /**
     * Builds a RenameAccountViewModel. It shares the zaldeLiaInteractor holder with
     * createAccountDetailsFeature, and accountCurrentName is passed exactly as given.
     */
    override fun createCardsFeature(
        accountId: Long,
        accountCurrentName: String
    ): RenameAccountViewModel = RenameAccountViewModel(
        accountId = accountId,
        accountCurrentName = accountCurrentName,
        router = getRouter(),
        resourceManager = coreComponent.resourceManager,
        zaldeLiaInteractor = zaldeLiaInteractor.value as ZaldeLiaInteractor,
        analyticsTracker = getAnalyticsTracker(),
        ixberix = dependencies.ixberix
    )

    /**
     * Builds a HowToTelsaTroViewModel; a new SharedActionHolder around dependencies.feedback
     * is created on each call.
     */
    override fun createZenbeTraFeature(
        isRichTariff: Boolean
    ): HowToTelsaTroViewModel = HowToTelsaTroViewModel(
        isRichTariff = isRichTariff,
        sharedActionHolder = SharedActionHolder(
            navigate = dependencies.feedback,
            resourceManager = coreComponent.resourceManager
        ),
    )

    /**
     * Reading paymentsInteractor here runs the payments chain 25 -> 24 -> 13, 23 and 9 if those
     * holders have not been read yet.
     */
    override fun createAccountActionsFeature(
        entryPoint: String,
        account: Account
    ): AccountPaymentsViewModel = AccountPaymentsViewModel(
        account = account,
        entryPoint = entryPoint,
        analyticsTracker = getAnalyticsTracker(),
        actionHandler = actionHandler.value as ActionHandler,
        paymentsInteractor = paymentsInteractor.value as PaymentsInteractor,
        paymentsUiMapper = paymentsUiMapper.value as PaymentsUiMapper
    )

    /**
     * Contacts loader actions are dependencies.history itself, not a separate object built by this
     * component.
     */
    override fun getContactsLoaderActions(): ContactsLoaderActions = dependencies.history

    /**
     * Builds a TelsaTroViewModel. A new CreditCardDebtInfoMapper is made on each call, while
     * createAccountDetailsFeature passes dependencies.feedback as its debtInfoMapper.
     */
    override fun createCreditCardInfoFeature(
        account: Account,
        accountDetails: CreditCardAccountInfoEntity
    ): TelsaTroViewModel = TelsaTroViewModel(
        account = account,
        creditCardInfo = accountDetails,
        flowRouter = getRouter(),
        debtInfoMapper = CreditCardDebtInfoMapper(),
        resources = dependencies.resources,
        transfers = dependencies.transfers,
        info = dependencies.info
    )

    /**
     * Builds a LastTransfersViewModel; zenbeTraUiMapper comes from ProviderFactory(9), not
     * from DependencyProvider.
     */
    override fun createPaymentsFeature(
        entryPoint: String,
        account: Account
    ): LastTransfersViewModel = LastTransfersViewModel(
        account = account,
        entryPoint = entryPoint,
        accountDetailsAnalyticsTracker = getAnalyticsTracker(),
        accountTransfersInteractor = accountTransfersInteractor.value as AccountTransfersInteractor,
        clientManager = coreComponent.clientManager,
        zenbeTraUiMapper = zenbeTraUiMapper.value as ZenbeTraUiMapper,
        actionHandler = actionHandler.value as ActionHandler,
        uiConstructor = uiConstructor.value as AccountDetailsUiConstructor,
        router = getRouter()
    )

    /**
     * Declared without override, so it is not part of BrimeMexComponent. The create methods and
     * DependencyProvider branch 17 all get the tracker through it.
     */
    fun getAnalyticsTracker(): AccountDetailsAnalyticsTracker =
        analyticsTracker.value as AccountDetailsAnalyticsTracker

    /**
     * StoriesActions is dependencies.settings passed through, in the same way as the cashback
     * banner and contacts loader actions.
     */
    override fun getStoriesActions(): StoriesActions = dependencies.settings
}
