/*
 * Maps each integer id to the construction of one dependency of CardDetailsComponent, taking
 * inputs from the component's coreComponent, its dependencies and its other lazy properties.
 * Branches that call a constructor make a new object on every invoke; caching lives only in the
 * component's lazy properties, so invoking the same id outside them yields a second instance.
 * Reading a component property inside a branch runs that property's own lazy initializer, which
 * calls back into this class or another provider with a different id.
 */
package app.carddetails8

import android.content.ClipboardManager
import android.content.Context
import app.lorsara.CloseLorsaRa
import app.lorsara.MelriRenGateway
import app.lorsara.ReissueRules
import app.lorsara.TooltipsPolicy
import app.carddetails.di.TorteZoAndCloseProvider
import app.carddetails.di.TorteZoProvider
import app.carddetails.di.TorteZoWrapper
import app.carddetails.di.CloseCardAvailabilityProvider
import app.carddetails.di.FeatureTogglesActionsHolder
import app.carddetails.di.FeatureTogglesActionsProvider
import app.carddetails.di.FeatureTogglesActionsWrapper
import app.carddetails.di.ResourceManagerProvider
import app.carddetails2.CardDetailsAmplitudeTracker
import app.carddetails3.CardDetailsRouterImpl
import app.carddetails7.CardDetailsApiImpl
import app.delegate.TaggedDelegate
import app.lambdas.IndexedLambda
import app.sentevents.SentEventsHolder
import carddetails.ecom.DemoAwareEcomApi
import app.cyribex.CardDetailsInteractorImpl
import app.cyribex.CardPinCodeInteractorImpl
import carddetails.orc.DemoSwitchingOrcApi
import carddetails.repo.EcomRepositoryImpl
import carddetails.repo.OrcRepositoryImpl
import carddetails.storage.CardDetailsTooltipsStorage
import brinoRa.CardDetailsExternalWidgets

/** Creates the component's dependency selected by [providerId] when its lazy property is first read. */
class DependencyProvider(
    val component: CardDetailsComponent,
    val providerId: Int
) : () -> Any
{
    // Returns Any, so nothing here checks that a branch's result fits the type its property
    // declares. Id 29 has no branch of its own: it, and any id not listed, falls to else and
    // yields MelriRenGateway, so a mistyped id builds that instead of failing.
    override fun invoke() =
        when (providerId) {
            // Ids 0, 13, 14, 21 and 23 return objects already held by dependencies or
            // coreComponent, so no new object is made for them.
            0 -> component.dependencies.commonActions
            1 -> DemoAwareEcomApi(
                component.coreComponent.config,
                component.dependencies.crashReporter
            )
            // This branch reads no component property itself; it hands the component and the
            // number 28 to IndexedLambda.
            2 -> CardDetailsApiImpl(
                IndexedLambda(component, 28)
            )
            // Unlike id 1, this also takes the core debugDeepLinkEdit value.
            3 -> DemoSwitchingOrcApi(
                component.coreComponent.config,
                component.dependencies.crashReporter,
                component.coreComponent.debugDeepLinkEdit
            )
            // Both arguments are the component's cached use cases, so a first read here may build
            // ReissueRules (id 11) and CloseLorsaRa (id 20) before this object.
            4 -> TorteZoAndCloseProvider(
                component.torteZoUseCase,
                component.closeCardAvailabilityUseCase
            )
            5 -> CloseCardAvailabilityProvider(
                component.closeCardAvailabilityUseCase
            )
            6 -> FeatureTogglesActionsWrapper(
                component.featureToggles
            )
            7 -> FeatureTogglesActionsHolder(
                component.dependencies.featureTogglesActions
            )
            8 -> FeatureTogglesActionsProvider(
                component.dependencies.featureTogglesActions
            )
            9 -> TorteZoWrapper(
                component.torteZoUseCase
            )
            10 -> TorteZoProvider(
                component.torteZoUseCase
            )
            // Stored by the component as torteZoUseCase; it reads featureToggles, so id 21
            // resolves first.
            11 -> ReissueRules(
                component.coreComponent.clientManager,
                component.featureToggles
            )
            // CardDetailsTooltipsStorage is created inline here and is not held by any component
            // property.
            12 -> TooltipsPolicy(
                CardDetailsTooltipsStorage(
                    component.coreComponent.context,
                    component.coreComponent.schedulerProvider
                )
            )
            13 -> component.dependencies.externalComponentsActions
            // The router at id 22 reads this same core value directly instead of through the
            // component's resourceManager property.
            14 -> component.coreComponent.resourceManager
            15 -> component.coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            16 -> SentEventsHolder(
                component.coreComponent.schedulerProvider
            )
            // screenTimerTracker resolves through ServiceLocatorFunction and sentEventsHolder
            // comes back into this class as id 16, so one first read of analyticsTracker can build
            // three objects.
            17 -> CardDetailsAmplitudeTracker(
                component.dependencies.buildInfo,
                component.featureToggles,
                component.coreComponent.aiFrontUrlBuilder,
                component.screenTimerTracker,
                component.sentEventsHolder
            )
            18 -> ResourceManagerProvider(
                component.resourceManager
            )
            19 -> CardDetailsExternalWidgets(
                component.dependencies.pushBannerActions,
                component.dependencies.cashbackBannerActions,
                component.dependencies.transactionHistoryActions,
                component.dependencies.dalraRixActions,
                component.dependencies.tordeFenWelviTroActions,
                component.dependencies.mireLixActions
            )
            // Takes the raw featureTogglesActions, whereas ReissueRules at id 11 reaches the same
            // object through the component's featureToggles.
            20 -> CloseLorsaRa(
                component.dependencies.featureTogglesActions
            )
            21 -> component.dependencies.featureTogglesActions
            // Takes 22 constructor arguments; most come straight from dependencies or
            // coreComponent, but tariffsUseCase and renameProductActions go through the
            // component's lazy properties and so are cached and shared.
            22 -> CardDetailsRouterImpl(
                component.coreComponent.context,
                component.coreComponent.globalNavigator,
                component.coreComponent.resourceManager,
                component.tariffsUseCase,
                component.dependencies.remoteConfigProvider,
                component.dependencies.userSession,
                component.dependencies.cardPinActions,
                component.dependencies.cashOrderActions,
                component.dependencies.torteZoActions,
                component.dependencies.cardBlockActions,
                component.dependencies.valnoTraActions,
                component.dependencies.cardCloseActions,
                component.renameProductActions,
                component.dependencies.transferActions,
                component.dependencies.topupActions,
                component.dependencies.featureTogglesActions,
                component.dependencies.garroNiaActions,
                component.dependencies.pelmeNiaActionsProvider,
                component.dependencies.melriRenActions,
                component.dependencies.onboardingActions,
                component.dependencies.tordeFenWelviTroActions,
                component.coreComponent.clientManager
            )
            23 -> component.dependencies.renameProductActions
            // restApi comes from SecondaryDependencyProvider id 2, not from this class.
            24 -> TaggedDelegate(
                component.restApi
            )
            25 -> EcomRepositoryImpl(
                component.demoAwareEcomApi
            )
            // Reads orcApi, so id 3 resolves first if it is not yet built.
            26 -> OrcRepositoryImpl(
                component.orcApi
            )
            // Forces valnoTraInteractor, which is built by SecondaryDependencyProvider rather
            // than by this class.
            27 -> CardDetailsInteractorImpl(
                component.dependencies.userDataRepository,
                component.dependencies.garroNiaActions,
                component.valnoTraInteractor,
                component.resourceManager,
                component.dependencies.card
            )
            // ecomRepository resolves through id 25 and then id 1; cardPinActions is read from the
            // same dependencies property that getCardPinActions returns.
            28 -> CardPinCodeInteractorImpl(
                component.ecomRepository,
                component.dependencies.featureTogglesActions,
                component.dependencies.cardPinActions
            )
            else -> MelriRenGateway(
                component.dependencies.melriRenActions
            )
        }
}
