/*
 * Builds each dependency of CcDetailsComponentImpl on demand, one case per index, as the function
 * that each of the component's lazy holders runs. A case reads the component's other holders,
 * coreComponent or deps, so invoking one index can first invoke others. Case 17 reads demoStore,
 * demoPreferences, demoSettings and tooltipStorage, and case 16 reads getCardAccountCba,
 * cardNumberCopy and restructuringAvailability. Every result is returned as Any? and cast by
 * whoever reads it.
 */
package ccdetails.di

import app.compose10.ReceiverPropertyReference
import app.creditcard.details.AmplitudeCardDetailsTracker
import app.ecom.EcomApiImpl
import app.network.rest.DemoRestApi
import app.strings.CcDetailsApiImpl
import ccdetails.ui.CardDetailsUiConstructorImpl
import ccdetails.mock.DemoSwitchingOrcApi
import ccdetails.domain.impl.CardDetailsRepositoryImpl
import ccdetails.state.CardDetailsStateHolder
import carddetails.preferences.CardDetailsPreferencesImpl
import carddetails2.CardRouterImpl
import app.carddetails5.CardDetailsCacheInteractor
import app.carddetails5.CardPinsetInteractor
import app.carddetails5.LandeNexFlowInteractor
import app.carddetails5.ValnoTraValidator
import app.carddetails5.CreditCardCalnoLiaDelegate
import tooltips.CardDetailsTooltipStorage
import app.ccdetails.impl.AmountFormatter
import app.ccdetails.impl.CardAccountCbaUseCaseImpl
import app.ccdetails.impl.CardActionHandler
import app.ccdetails.impl.CardCashbackStateUseCaseImpl
import app.ccdetails.impl.CardCredentialsUseCaseImpl
import app.ccdetails.impl.CardExpiryTooltipChecker
import app.ccdetails.impl.TorteZoUseCaseImpl
import app.ccdetails.impl.CardTransactionsInfoUseCaseImpl
import app.ccdetails.impl.CloseCardAvailabilityUseCaseImpl
import app.ccdetails.impl.CredentialsChanger
import app.ccdetails.impl.RestructuringAvailabilityUseCaseImpl
import app.ccdetails.impl.TooltipsStateInteractorImpl
import app.ccdetails.impl.TransferAvailabilityChecker
import java.time.Clock
import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.ccdetails.data.network.api.rest.RestApi
import ru.telvoro.ccdetails.data.storage.TooltipStorage
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.ccdetails.domain.usecase.CloseCardAvailabilityUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardAccountCbaUseCase
import ru.telvoro.ccdetails.domain.usecase.RestructuringAvailabilityUseCase
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.ccdetails.infrastructure.preferences.CardDetailsPreferences
import ru.telvoro.notification.NotificationInteractor

// The case index selects which dependency of the component is built.
class CcDetailsProviders(
    private val component: CcDetailsComponentImpl,
    private val caseIndex: Int
) : () -> Any? {

    /**
     * Indexes must match the ones CcDetailsComponentImpl passes in. Any index without a branch,
     * such as 29, falls to else and builds CreditCardCalnoLiaDelegate. A mistaken index only
     * surfaces later, as a failed cast.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 20 and 22 are handed over as uninvoked providers, so authApi and clientApi are
        // looked up only when CcDetailsApiImpl calls them. They are looked up again on each call,
        // since those cases only return the deps member.
        0 -> CcDetailsApiImpl(
            ReceiverPropertyReference(component, 21),
            CcDetailsProviders(component, 20),
            CcDetailsProviders(component, 22)
        )

        28 -> CredentialsChanger(component.deps.appInfoApi)
        27 -> LandeNexFlowInteractor(component.deps.profileApi)
        // Reads both stateHolder and repository, so the first build here also runs the repository
        // chain of case 17 if it has not run yet.
        26 -> CardPinsetInteractor(
            component.stateHolder.value as CardDetailsStateHolder,
            component.coreComponent.clientManager,
            component.repository.value as CardDetailsRepository
        )

        25 -> TooltipsStateInteractorImpl(component.repository.value as CardDetailsRepository)
        24 -> CardTransactionsInfoUseCaseImpl(component.deps.analyticsApi)
        23 -> TransferAvailabilityChecker(
            component.repository.value as CardDetailsRepository,
            component.stateHolder.value as CardDetailsStateHolder
        )
        // Cases 22 and 20 return an existing deps member instead of constructing anything. Case 0
        // reaches them only through providers.
        22 -> component.deps.clientApi
        21 -> CardCredentialsUseCaseImpl(component.repository.value as CardDetailsRepository)
        20 -> component.deps.authApi
        19 -> CardAccountCbaUseCaseImpl(component.coreComponent.resourceManager)
        18 -> CardActionHandler(
            component.router,
            component.stateHolder.value as CardDetailsStateHolder,
            component.analyticsTracker.value as CardDetailsAnalyticsTracker,
            component.deps.paymentsApi,
            component.deps.documentsApi
        )

        // The four sources come from cases 13, 14, 15 and 9. Each cast must match what those cases
        // build, or the first read of the repository throws ClassCastException.
        17 -> CardDetailsRepositoryImpl(
            component.demoStore.value as RestApi,
            component.demoPreferences.value as EcomApi,
            component.demoSettings.value as OrcApi,
            component.tooltipStorage.value as TooltipStorage
        )

        16 -> CardDetailsUiConstructorImpl(
            component.getCardAccountCba.value as GetCardAccountCbaUseCase,
            component.cardNumberCopy.value as CloseCardAvailabilityUseCase,
            component.restructuringAvailability.value as RestructuringAvailabilityUseCase
        )

        // Cases 15 and 13 pass cardsApi, demoMode and deepLinkNavigator in the same order. Case 14
        // takes only demoMode and cardsApi, in the reverse order.
        15 -> DemoSwitchingOrcApi(
            component.deps.cardsApi,
            component.coreComponent.demoMode,
            component.coreComponent.deepLinkNavigator
        )

        14 -> EcomApiImpl(component.coreComponent.demoMode, component.deps.cardsApi)
        13 -> DemoRestApi(
            component.deps.cardsApi,
            component.coreComponent.demoMode,
            component.coreComponent.deepLinkNavigator
        )

        12 -> AmplitudeCardDetailsTracker(component.deps.commonApi)
        // Clock.systemDefaultZone() gives a new clock in the device's default time zone each time
        // this case runs. The case also pulls in the repository and the analytics tracker.
        11 -> CardCashbackStateUseCaseImpl(
            Clock.systemDefaultZone(),
            component.coreComponent.resourceManager,
            component.repository.value as CardDetailsRepository,
            component.analyticsTracker.value as CardDetailsAnalyticsTracker,
            component.deps.errorApi
        )

        10 -> AmountFormatter(
            component.deps.authApi,
            component.deps.limitsApi,
            component.coreComponent.clientManager
        )

        // The component reaches case 9 through Kotlin's lazy, so this storage is built at most
        // once per component unless construction throws.
        9 -> CardDetailsTooltipStorage(
            component.coreComponent.context,
            component.coreComponent.coroutineDispatchers
        )

        8 -> CardDetailsCacheInteractor(component.deps.errorApi)
        7 -> CardExpiryTooltipChecker(component.sharedPreferences.value as CardDetailsPreferences)
        // Mode 0 is Context.MODE_PRIVATE. Preferences persist under this file name, so renaming it
        // would leave earlier stored values unread. Case 7 reads this object through the
        // sharedPreferences holder.
        6 -> CardDetailsPreferencesImpl(
            component.coreComponent.context.getSharedPreferences(
                "card_details_persistent_config_storage",
                0
            )
        )

        5 -> ValnoTraValidator(component.deps.accountsApi)
        4 -> RestructuringAvailabilityUseCaseImpl(component.deps.authApi)
        3 -> CloseCardAvailabilityUseCaseImpl(component.deps.authApi)
        // The router takes many deps members and three coreComponent members.
        // NotificationInteractor.defaults is passed in directly rather than taken from deps.
        2 -> CardRouterImpl(
            component.coreComponent.context,
            component.coreComponent.globalNavigator,
            component.deps.featureFlags,
            component.deps.networkApi,
            component.deps.settingsApi,
            component.deps.supportApi,
            component.deps.offersApi,
            component.deps.accountsApi,
            component.deps.deepLinkApi,
            component.deps.localeProvider,
            component.deps.analyticsApi,
            component.deps.currencyApi,
            component.deps.bankApi,
            component.deps.paymentsApi,
            component.deps.ratesApi,
            component.deps.loansApi,
            component.deps.currencyFormatter,
            component.deps.statementsApi,
            component.deps.appInfoApi,
            component.deps.authApi,
            component.deps.configApi,
            component.deps.userApi,
            component.deps.limitsApi,
            NotificationInteractor.defaults,
            component.coreComponent.resourceManager,
            component.coreComponent.clientManager
        )

        1 -> TorteZoUseCaseImpl(component.coreComponent.clientManager)
        else -> CreditCardCalnoLiaDelegate(component.deps.statementsApi)
    }
}
