/*
 * Implements GalroDexApi by forwarding each call to a collaborator fetched at call time: a method
 * invokes one of the injected property references and casts the result to the router, repository,
 * promo interactor, availability use case or analytics handler it needs. No result is cached, so
 * every call does its own lookup and cast. The three Composable methods ignore the references and
 * show fixed screens.
 */
package app.galrodex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.subscription.di.ReceiverPropertyReference
import app.cardless.flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.galrodex.GalroDexApi
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexAvailableUseCase
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.galrodex.presentation.navigation.Router
import screens.ChooseAccountTooltipScreen
import subscriptionwidget.SubscriptionTooltipScreen
import app.compose8.SubscriptionWidget
import app.subscription.mapping3.SubscriptionWidgetViewModel
import app.privivo.wiring.PriviVoPropertyRef

/**
 * Each reference has to yield the type its call site casts to; any other object makes that call
 * throw ClassCastException.
 */
class GalroDexApiImpl(
    private val router: PriviVoPropertyRef,
    private val repo: PriviVoPropertyRef,
    private val promoInteractor: PriviVoPropertyRef,
    private val subscriptionAvailableUseCase: ReceiverPropertyReference,
    private val analyticsEventHandler: ReceiverPropertyReference,
) : GalroDexApi {

    override suspend fun getSettings() {
        (promoInteractor.invoke() as GalroDexPromoDetailsInteractor).fetchPromo()
    }

    override fun showMessage(sourceScreen: String) {
        (router.invoke() as Router).openDeeplink(sourceScreen)
    }

    override fun getSubscriptionsFlow(): Flow<Any> {
        return (repo.invoke() as GalroDexRepository).getSubscriptionState()
    }

    override suspend fun loadSubscriptions(): SubscriptionAvailable? {
        // Availability is checked before the promo is opened; if checkAvailable throws, openPromo
        // is never reached, and the possibly null check result is returned unchanged.
        val use = (subscriptionAvailableUseCase.invoke() as GalroDexAvailableUseCase)
        val subscriptions =
            use.checkAvailable()

        (promoInteractor.invoke() as GalroDexPromoDetailsInteractor).openPromo()
        return subscriptions
    }

    override fun getStatusFlow(): Flow<Any> {
        return (repo.invoke() as GalroDexRepository).observeSubscription()
    }

    override fun getBanner(): SwitchingFlow<Any> {
        // Banner and footer wrap the same promo state flow and differ only in the integer passed
        // to SwitchingFlow.
        return SwitchingFlow((promoInteractor.invoke() as GalroDexPromoDetailsInteractor).getPromoState(), 18)
    }

    @Composable
    override fun renderHeader() {
        ChooseAccountTooltipScreen()
    }

    override fun getFooter(): SwitchingFlow<Any> {
        return SwitchingFlow((promoInteractor.invoke() as GalroDexPromoDetailsInteractor).getPromoState(), 17)
    }

    @Composable
    override fun renderContent(modifier: Modifier) {
        // viewModel reuses a SubscriptionWidgetViewModel already held by the current
        // ViewModelStoreOwner and runs the factory lambda only when none exists yet.
        SubscriptionWidget(
            modifier,
            viewModel { SubscriptionWidgetViewModel() },
        )
    }

    @Composable
    override fun renderPlaceholder() {
        SubscriptionTooltipScreen()
    }

    override fun getStateFlow(): Flow<Any> {
        return (analyticsEventHandler.invoke() as AnalyticsEventHandler).getEventFlow()
    }
}
