/*
 * Drives a card showcase screen. It starts in LoadingState, launches a load coroutine as soon as
 * it is built, and turns screen events into navigation and analytics calls. Retry puts the screen
 * back into loading and launches the same coroutine again. The tariff and open-product events act
 * only while the current state is ProductContentState. The local and global product codes are held
 * as constructor values and are passed on when a product is opened.
 */
package app.presentation

import app.account.ErrorDispatcher
import fund.exchange.SuspendActionLambda
import app.state.BackClickEvent
import app.state.CardShowcaseState
import app.state.LoadingState
import app.state.OpenProductClickEvent
import app.state.ProductContentState
import app.state.RetryClickEvent
import app.state.TariffClickEvent
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.TelemetryActions
import ru.telvoro.cardorder.domain.usecase.GetOpenDebitProductUseCase
import ru.telvoro.cardorder.infrastructure.analytics.CardOrderAnalyticsTracker
import ru.telvoro.cardorder.presentation.navigation.Router
import ru.telvoro.cardorder.presentation.ui.showcase.model.CardShowcaseEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardShowcaseViewModel(
    val entryPoint: String,
    val lpc: String,
    val gpc: String,
    val router: Router,
    val getOpenDebitProductUseCase: GetOpenDebitProductUseCase,
    val analyticsTracker: CardOrderAnalyticsTracker,
    val telemetryActions: TelemetryActions,
) : BaseViewModel<CardShowcaseState, CoreViewEvent>(
    initialState = CardShowcaseState(
        screenState = LoadingState,
    ),
) {

    init {
        updateState(CardShowcaseState(screenState = LoadingState))
        // Runs at construction, so loading begins as soon as the view model exists; retry reuses
        // exactly these exception handler and action arguments.
        launchCoroutine(exceptionHandler = ErrorDispatcher(this, 29), action = SuspendActionLambda(this, null, 22))
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Every incoming event is cast to CardShowcaseEvent, so any other CoreViewEvent throws
        // ClassCastException here.
        handleEvent(viewEvent = viewEvent as CardShowcaseEvent)
    }

    fun handleEvent(viewEvent: CardShowcaseEvent) {
        when (viewEvent) {
            BackClickEvent -> router.close()
            RetryClickEvent -> {
                updateState(CardShowcaseState(screenState = LoadingState))
                // The state is reset to LoadingState before the launch, so the screen shows
                // loading again while the same action as in init repeats.
                launchCoroutine(exceptionHandler = ErrorDispatcher(this, 29), action = SuspendActionLambda(this, null, 22))
            }
            TariffClickEvent -> {
                // If the screen is not showing product content, or the product has no tariff or
                // tariff URL, the event returns without tracking or navigation.
                val tariffUrl = (getStateData().screenState as? ProductContentState)?.product?.tariff?.tariffUrl ?: return
                analyticsTracker.trackBackClick()
                router.openUrl(url = tariffUrl)
            }
            OpenProductClickEvent -> {
                // This uses the same guard as the tariff case: without ProductContentState the
                // click is ignored.
                val product: DebitOpenProductEntity = (getStateData().screenState as? ProductContentState)?.product ?: return
                // Analytics is recorded before navigation, using the product's name and the two
                // constructor codes.
                analyticsTracker.trackAccountSelected(
                    globalProductCode = gpc,
                    localProductCode = lpc,
                    debitProductName = product.name,
                )
                router.openDebitProduct(
                    localProductCode = lpc,
                    globalProductCode = gpc,
                    product = product,
                )
            }
        }
    }
}
