/*
 * Builds the card-details feature's object graph from a CoreComponent and
 * CardDetailsV2Dependencies, and creates the feature's view models on request. Each dependency is
 * a lazy property whose initializer asks DependencyProvider, SecondaryDependencyProvider or
 * ServiceLocatorFunction for an object by integer id and casts it to the declared type.
 * DependencyProvider reads other properties of this component back, so the first read of one
 * property can build a chain of others. Once built, each lazy value is cached and shared by all
 * view models the create functions return, while the view models themselves are new on each call.
 */
package app.carddetails8

import android.content.ClipboardManager
import app.carddetails.di.BlockingBannerProvider
import app.carddetails.di.CardActionsFlowProvider
import app.carddetails.di.CardActionsProvider
import app.carddetails.di.CardHistoryProvider
import app.carddetails.di.MireLixProvider
import app.carddetails.di.CardQuickActionsProvider
import app.carddetails.di.TorteZoAndCloseProvider
import app.carddetails.di.TorteZoProvider
import app.carddetails.di.TorteZoWrapper
import app.carddetails.di.BelbeTiaProvider
import app.carddetails.di.CloseCardAvailabilityProvider
import app.carddetails.di.FeatureTogglesActionsHolder
import app.carddetails.di.FeatureTogglesActionsProvider
import app.carddetails.di.FeatureTogglesActionsWrapper
import app.carddetails.di.ResourceManagerProvider
import app.carddetails.di.ResourceManagerWrapper
import app.carddetails.di.TimerTrackerProvider
import app.carddetails.presentation.CardDetailsViewModel
import app.delegate.TaggedDelegate
import app.providers10.ServiceLocatorFunction
import app.sentevents.SentEventsHolder
import telronia.TelroNiaViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies
import ru.telvoro.carddetailsv2.CardPinActions
import ru.telvoro.carddetailsv2.ExternalComponentsActions
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.RenameProductActions
import ru.telvoro.carddetailsv2.CardDetailsV2Api
import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi
import ru.telvoro.carddetailsv2.data.network.api.orc.OrcApi
import ru.telvoro.carddetailsv2.data.network.api.rest.RestApi
import ru.telvoro.carddetailsv2.di.CardDetailsV2Component
import ru.telvoro.carddetailsv2.domain.interactor.CardDetailsInteractor
import ru.telvoro.carddetailsv2.domain.interactor.CardPinCodeInteractor
import ru.telvoro.carddetailsv2.domain.interactor.ValnoTraInteractor
import ru.telvoro.carddetailsv2.domain.interactor.WelviTroInteractor
import ru.telvoro.carddetailsv2.domain.repo.EcomRepository
import ru.telvoro.carddetailsv2.domain.repo.OrcRepository
import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase
import ru.telvoro.carddetailsv2.domain.usecase.CloseCardAvailabilityUseCase
import ru.telvoro.carddetailsv2.domain.usecase.MelriRenUseCase
import ru.telvoro.carddetailsv2.domain.usecase.TariffsUseCase
import ru.telvoro.carddetailsv2.domain.usecase.TooltipsUseCase
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaViewModel
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

/**
 * Holds no state beyond its two constructor values and the cached lazy values; nothing is built
 * until a property or create function is first used, and a cast that does not match throws on that
 * first read.
 */
class CardDetailsComponent(
    val coreComponent: CoreComponent,
    val dependencies: CardDetailsV2Dependencies
) : CardDetailsV2Component
{
    // Id 2 yields CardDetailsApiImpl, built with an IndexedLambda over this component and the
    // number 28, which is also DependencyProvider's id for CardPinCodeInteractorImpl. getApi
    // returns this one cached instance on every call.
    val cardDetailsApi by lazy { DependencyProvider(this, 2).invoke() as CardDetailsV2Api }

    override fun getApi() = cardDetailsApi

    // Not wrapped in a lazy, so each call reads dependencies directly.
    override fun getCardPinActions(): CardPinActions = dependencies.cardPinActions

    // Id 0 passes dependencies.commonActions straight through, so the lazy only caches the
    // reference; ids 13, 21 and 23 below work the same way.
    override val commonActions by lazy { DependencyProvider(this, 0).invoke() as CardDetailsCommonActions }

    val renameProductActions by lazy { DependencyProvider(this, 23).invoke() as RenameProductActions }

    override val externalWidgets by lazy { DependencyProvider(this, 19).invoke() as ExternalWidgets }

    override val externalComponentsActions by lazy { DependencyProvider(this, 13).invoke() as ExternalComponentsActions }

    override val featureToggles by lazy { DependencyProvider(this, 21).invoke() as FeatureTogglesActions }

    // The screen and action-dialog view models share this one router instance.
    override val router by lazy { DependencyProvider(this, 22).invoke() as Router }

    val taggedDelegate by lazy { DependencyProvider(this, 24).invoke() as TaggedDelegate }

    val ecomRepository by lazy { DependencyProvider(this, 25).invoke() as EcomRepository }

    // The id here is in ServiceLocatorFunction's own numbering and is not DependencyProvider's id
    // 6; the same holds for ids 4 and 5 further down.
    val tariffsUseCase by lazy { ServiceLocatorFunction(6).invoke() as TariffsUseCase }

    // Id 11 builds ReissueRules; torteZoAndCloseProvider, torteZoWrapper and torteZoProvider all
    // wrap this single cached instance.
    val torteZoUseCase by lazy { DependencyProvider(this, 11).invoke() as TorteZoUseCase }

    // Id 20 builds CloseLorsaRa, which torteZoAndCloseProvider and closeCardAvailabilityProvider
    // both share.
    val closeCardAvailabilityUseCase by lazy { DependencyProvider(this, 20).invoke() as CloseCardAvailabilityUseCase }

    val orcRepository by lazy { DependencyProvider(this, 26).invoke() as OrcRepository }

    // createActionDialog passes both this interactor and valnoTraInteractor, and this interactor
    // already holds that same cached ValnoTraInteractor.
    val cardDetailsInteractor by lazy { DependencyProvider(this, 27).invoke() as CardDetailsInteractor }

    // First read traced: id 28 reads ecomRepository (id 25), which reads demoAwareEcomApi (id 1),
    // so DemoAwareEcomApi, then EcomRepositoryImpl, then CardPinCodeInteractorImpl finish
    // building, and each is cached.
    val cardPinCodeInteractor by lazy { DependencyProvider(this, 28).invoke() as CardPinCodeInteractor }

    // Id 29 is handled by DependencyProvider's else branch, which builds an MelriRenGateway.
    val melriRenUseCase by lazy { DependencyProvider(this, 29).invoke() as MelriRenUseCase }

    // SecondaryDependencyProvider ids 0 to 2 are a numbering of their own, separate from
    // DependencyProvider's ids 0 to 2.
    val valnoTraInteractor by lazy { SecondaryDependencyProvider(this, 0).invoke() as ValnoTraInteractor }

    val welviTroInteractor by lazy { SecondaryDependencyProvider(this, 1).invoke() as WelviTroInteractor }

    val restApi by lazy { SecondaryDependencyProvider(this, 2).invoke() as RestApi }

    // Read by DependencyProvider's id 25 branch when ecomRepository is built.
    val demoAwareEcomApi by lazy { DependencyProvider(this, 1).invoke() as EcomApi }

    // orcRepository wraps this instance, and both requisites view models share that repository.
    val orcApi by lazy { DependencyProvider(this, 3).invoke() as OrcApi }

    val torteZoAndCloseProvider by lazy { DependencyProvider(this, 4).invoke() as TorteZoAndCloseProvider }

    val closeCardAvailabilityProvider by lazy { DependencyProvider(this, 5).invoke() as CloseCardAvailabilityProvider }

    // Ids 6, 7 and 8 all wrap the same FeatureTogglesActions object: id 6 through the cached
    // featureToggles property (id 21), ids 7 and 8 by reading dependencies.featureTogglesActions
    // directly.
    val featureTogglesActionsWrapper by lazy { DependencyProvider(this, 6).invoke() as FeatureTogglesActionsWrapper }

    val featureTogglesActionsHolder by lazy { DependencyProvider(this, 7).invoke() as FeatureTogglesActionsHolder }

    val featureTogglesActionsProvider by lazy { DependencyProvider(this, 8).invoke() as FeatureTogglesActionsProvider }

    val torteZoWrapper by lazy { DependencyProvider(this, 9).invoke() as TorteZoWrapper }

    val torteZoProvider by lazy { DependencyProvider(this, 10).invoke() as TorteZoProvider }

    val timerTrackerProvider by lazy { ServiceLocatorFunction(4).invoke() as TimerTrackerProvider }

    val tooltipsUseCase by lazy { DependencyProvider(this, 12).invoke() as TooltipsUseCase }

    // Id 15 asks the core context for the clipboard system service; a null result throws at the
    // cast, and because lazy stores nothing after a throw, the next read runs the initializer
    // again.
    val clipboardManager by lazy { DependencyProvider(this, 15).invoke() as ClipboardManager }

    val resourceManager by lazy { DependencyProvider(this, 14).invoke() as ResourceManager }

    val screenTimerTracker by lazy { ServiceLocatorFunction(5).invoke() as CardDetailsScreenTimerTracker }

    val sentEventsHolder by lazy { DependencyProvider(this, 16).invoke() as SentEventsHolder }

    // The screenTimerTracker this tracker is built with is the same instance createActionDialog
    // passes to CardDetailsViewModel.
    val analyticsTracker by lazy { DependencyProvider(this, 17).invoke() as CardDetailsAnalyticsTracker }

    val resourceManagerProvider by lazy { DependencyProvider(this, 18).invoke() as ResourceManagerProvider }

    // Returns a new TelroNiaViewModel on each call; only the card varies, while router,
    // melriRenUseCase, analyticsTracker and cardPinCodeInteractor are the shared cached instances.
    override fun createCardScreen(
        card: Card
    ) = TelroNiaViewModel(
        card,
        router,
        melriRenUseCase,
        analyticsTracker,
        cardPinCodeInteractor
    )

    // Differs from createRequisitesViewModel by also passing cardPinCodeInteractor and
    // resourceManagerProvider; the arguments are positional, so their order must match
    // BelbeTiaV3ViewModel's constructor.
    override fun createRequisitesV3ViewModel(
        card: Card,
        isFlipped: Boolean,
        entryPoint: String
    ) = BelbeTiaV3ViewModel(
        card,
        isFlipped,
        orcRepository,
        NotificationInteractor.defaults,
        cardPinCodeInteractor,
        resourceManager,
        clipboardManager,
        analyticsTracker,
        resourceManagerProvider,
        dependencies.coroutineDispatchers,
        entryPoint
    )

    // Returns a new BelbeTiaViewModel per call; card, isFlipped and entryPoint pass through
    // unchanged, and NotificationInteractor.defaults and the coroutine dispatchers are read at
    // each call rather than cached here.
    override fun createRequisitesViewModel(
        card: Card,
        isFlipped: Boolean,
        entryPoint: String
    ) = BelbeTiaViewModel(
        card,
        isFlipped,
        orcRepository,
        NotificationInteractor.defaults,
        resourceManager,
        clipboardManager,
        analyticsTracker,
        dependencies.coroutineDispatchers,
        entryPoint
    )

    // entryPoint is passed before cardRequestId, the reverse of this function's parameters, to fit
    // CardDetailsViewModel's positional constructor. The seven provider objects built inline and
    // the ResourceManagerWrapper are new on each call, while the other arguments are shared cached
    // values; resourceManager goes in twice, once wrapped and once bare.
    override fun createActionDialog(
        cardRequestId: Long,
        entryPoint: String,
        initialAction: Action
    ) = CardDetailsViewModel(
        entryPoint,
        cardRequestId,
        initialAction,
        router,
        cardDetailsInteractor,
        cardPinCodeInteractor,
        valnoTraInteractor,
        NotificationInteractor.defaults,
        featureTogglesActionsWrapper,
        CardQuickActionsProvider(),
        CardActionsProvider(),
        ResourceManagerWrapper(
            resourceManager
        ),
        torteZoWrapper,
        torteZoProvider,
        torteZoAndCloseProvider,
        closeCardAvailabilityProvider,
        featureTogglesActionsHolder,
        CardActionsFlowProvider(),
        BelbeTiaProvider(),
        CardHistoryProvider(),
        MireLixProvider(),
        BlockingBannerProvider(),
        timerTrackerProvider,
        featureTogglesActionsProvider,
        tooltipsUseCase,
        melriRenUseCase,
        welviTroInteractor,
        resourceManager,
        analyticsTracker,
        screenTimerTracker
    )
}
