/*
 * Wires the card-details feature. Each dependency is a lazy holder built from a numbered
 * CcDetailsProviders case, and the public methods assemble view models and APIs by reading those
 * holders and casting their untyped values. CcDetailsProviders gets this component and reads its
 * other holders, coreComponent and deps when invoked, so building one dependency can pull in a
 * chain of others: the screen's UI constructor, for example, pulls in cases 19, 3 and 4. The state
 * holder is the one lazy built from CardDetailsStateFactoryRef instead of a numbered case, and the
 * screen timer tracker comes from TrackerProviders.
 */
package ccdetails.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.allproducts.ProductStatsMapper
import app.bridge3.SsoModuleMediator
import app.connectivity.ActionsAdapter
import app.screens.DeepLinkAction
import carddetails.features.FeatureTogglesImpl
import carddetails.CardDetailsViewModel
import landenex.LandeNexViewModel
import util.LazyFactory
import ru.telvoro.ccdetails.CcDetailsApi
import ru.telvoro.ccdetails.di.BannersActions
import ru.telvoro.ccdetails.di.CardPinV2Actions
import ru.telvoro.ccdetails.di.CcDetailsComponent
import ru.telvoro.ccdetails.di.CcDetailsDependencies
import ru.telvoro.ccdetails.di.StoriesActions
import ru.telvoro.ccdetails.domain.interactor.CardDetailsInteractor
import ru.telvoro.ccdetails.domain.interactor.CardPinInteractor
import ru.telvoro.ccdetails.domain.interactor.LandeNexInteractor
import ru.telvoro.ccdetails.domain.interactor.ValnoTraInteractor
import ru.telvoro.ccdetails.domain.interactor.CreditCardTarifDisplayInteractor
import ru.telvoro.ccdetails.domain.usecase.ActionHandlerUseCase
import ru.telvoro.ccdetails.domain.usecase.BankClientTransferAvailabilityUseCase
import ru.telvoro.ccdetails.domain.usecase.CardExpiryTooltipUseCase
import ru.telvoro.ccdetails.domain.usecase.TorteZoUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardCashbackStateUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardCredentialsUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardTransactionsInfoUseCase
import ru.telvoro.ccdetails.domain.usecase.WelviTroCheckStatusUseCase
import ru.telvoro.ccdetails.domain.usecase.OrderAddCardInteractor
import ru.telvoro.ccdetails.domain.usecase.TooltipsStateInteractor
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.ccdetails.infrastructure.analytics.CreditCardDetailsScreenTimerTracker
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import tracking.TrackerProviders

class CcDetailsComponentImpl(
    val coreComponent: CoreComponent,
    val deps: CcDetailsDependencies
) :
    CcDetailsComponent {
    /**
     * Each provider index must match the CcDetailsProviders branch that builds the type cast where
     * the value is read. The as casts are checked at run time, so a wrong index throws
     * ClassCastException only when that value is first read.
     */
    val apiLazy = LazyFactory.create(CcDetailsProviders(this, 0))
    override fun provideApi(): CcDetailsApi = apiLazy.value as CcDetailsApi
    val routerLazy = LazyFactory.create(CcDetailsProviders(this, 2))
    override val router: Router
        get() = routerLazy.value as Router
    /**
     * Providers keep a reference to this component and read its fields when invoked. Kotlin
     * initializes these properties in declaration order, so a provider invoked during construction
     * would find fields declared below it still null.
     */
    val analyticsTracker = LazyFactory.create(CcDetailsProviders(this, 12))
    val demoStore = LazyFactory.create(CcDetailsProviders(this, 13))
    val demoPreferences = LazyFactory.create(CcDetailsProviders(this, 14))
    val demoSettings = LazyFactory.create(CcDetailsProviders(this, 15))
    /**
     * Provider cases 18, 23 and 26 all read this holder, so the action handler, transfer checker
     * and pin interactor are built over whatever instance it yields.
     */
    val stateHolder = LazyFactory.create(CardDetailsStateFactoryRef)
    val uiConstructor = LazyFactory.create(CcDetailsProviders(this, 16))
    /**
     * Case 17 builds the repository from demoStore, demoPreferences, demoSettings and
     * tooltipStorage. Cases 11, 21, 23, 25 and 26 read it in turn.
     */
    val repository = LazyFactory.create(CcDetailsProviders(this, 17))
    val actionHandler = LazyFactory.create(CcDetailsProviders(this, 18))
    val getCardAccountCba = LazyFactory.create(CcDetailsProviders(this, 19))
    val cashbackState = LazyFactory.create(CcDetailsProviders(this, 11))
    val cardCredentials = LazyFactory.create(CcDetailsProviders(this, 21))
    val bankTransferAvailability = LazyFactory.create(CcDetailsProviders(this, 23))
    val transactionsInfo = LazyFactory.create(CcDetailsProviders(this, 24))
    val tooltipsState = LazyFactory.create(CcDetailsProviders(this, 25))
    val cardPinInteractor = LazyFactory.create(CcDetailsProviders(this, 26))
    val landeNexInteractor = LazyFactory.create(CcDetailsProviders(this, 27))
    val orderAddCardInteractor = LazyFactory.create(CcDetailsProviders(this, 28))
    /**
     * CcDetailsProviders has no branch for 29. Its else branch supplies
     * CreditCardCalnoLiaDelegate.
     */
    val tarifDisplayInteractor = LazyFactory.create(CcDetailsProviders(this, 29))
    val torteZoUseCase = LazyFactory.create(CcDetailsProviders(this, 1))
    val cardNumberCopy = LazyFactory.create(CcDetailsProviders(this, 3))
    val restructuringAvailability = LazyFactory.create(CcDetailsProviders(this, 4))
    val valnoTraInteractor = LazyFactory.create(CcDetailsProviders(this, 5))
    val sharedPreferences = LazyFactory.create(CcDetailsProviders(this, 6))
    val cardExpiryTooltip = LazyFactory.create(CcDetailsProviders(this, 7))
    val cardDetailsInteractor = LazyFactory.create(CcDetailsProviders(this, 8))
    /**
     * Unlike its neighbours this uses Kotlin's lazy, which runs the provider once under a lock and
     * keeps the result.
     */
    val tooltipStorage = lazy(CcDetailsProviders(this, 9))
    val welviTroCheckStatus = LazyFactory.create(CcDetailsProviders(this, 10))
    /**
     * 24 here is an index of TrackerProviders and is unrelated to case 24 of CcDetailsProviders.
     */
    val screenTimerTracker = LazyFactory.create(TrackerProviders(24))

    /**
     * Builds a new LandeNexViewModel on every call. Its constructor takes currentName before
     * cardId and accountId, unlike the parameter order here.
     */
    override fun createDetails(
        cardId: Long,
        accountId: Long,
        currentName: String
    ): LandeNexViewModel = LandeNexViewModel(
        currentName,
        cardId,
        accountId,
        router,
        coreComponent.resourceManager,
        landeNexInteractor.value as LandeNexInteractor,
        analyticsTracker.value as CardDetailsAnalyticsTracker,
        deps.errorApi
    )

    override fun getFeatureToggles(): FeatureTogglesImpl = FeatureTogglesImpl(deps.datesProvider)

    /**
     * Delegates the composable content to the API held by SsoModuleMediator and passes the empty
     * Modifier, so nothing here changes its layout.
     */
    @Composable
    override fun Content() {
        SsoModuleMediator.tordeFenWelviTroApi.Content(Modifier)
    }

    /**
     * Each call builds a new CardDetailsViewModel, and the first read of each lazy runs its
     * provider chain. ProductStatsMapper and ActionsAdapter are constructed anew on every call
     * instead of being held in a field.
     */
    override fun createScreen(
        cardId: Long,
        accountId: Long,
        entryPoint: String,
        deepLinkAction: DeepLinkAction?
    ): CardDetailsViewModel {
        return CardDetailsViewModel(
            entryPoint,
            cardId,
            accountId,
            router,
            deepLinkAction,
            cardPinInteractor.value as CardPinInteractor,
            actionHandler.value as ActionHandlerUseCase,
            uiConstructor.value as CardDetailsUiConstructor,
            analyticsTracker.value as CardDetailsAnalyticsTracker,
            cashbackState.value as GetCardCashbackStateUseCase,
            cardCredentials.value as GetCardCredentialsUseCase,
            bankTransferAvailability.value as BankClientTransferAvailabilityUseCase,
            transactionsInfo.value as GetCardTransactionsInfoUseCase,
            torteZoUseCase.value as TorteZoUseCase,
            landeNexInteractor.value as LandeNexInteractor,
            orderAddCardInteractor.value as OrderAddCardInteractor,
            deps.analyticsApi,
            deps.notificationsApi,
            tarifDisplayInteractor.value as CreditCardTarifDisplayInteractor,
            deps.authApi,
            valnoTraInteractor.value as ValnoTraInteractor,
            coreComponent.resourceManager,
            cardExpiryTooltip.value as CardExpiryTooltipUseCase,
            tooltipsState.value as TooltipsStateInteractor,
            ProductStatsMapper(3),
            cardDetailsInteractor.value as CardDetailsInteractor,
            deps.errorApi,
            ActionsAdapter(deps.configApi),
            deps.accountsApi,
            deps.configApi,
            deps.userApi,
            welviTroCheckStatus.value as WelviTroCheckStatusUseCase,
            deps.tariffsApi,
            screenTimerTracker.value as CreditCardDetailsScreenTimerTracker
        )
    }

    /**
     * These three return members of deps as they are, exposed through the action interfaces
     * without wrapping.
     */
    override fun provideStoriesActions(): StoriesActions = deps.storageApi

    override fun provideBannersActions(): BannersActions = deps.resourcesProvider

    override fun providePinActions(): CardPinV2Actions = deps.userApi
}
