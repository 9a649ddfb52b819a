/*
 * Holds the card delivery state as a shared flow of integers and exposes it in two read-only
 * forms. loadCardDelivery runs the home effect lambda, given this instance, inside a new coroutine
 * scope and returns only after all its child coroutines finish.
 */
package app.mainproducts

import app.compose.lambdas3.HomeEffectLambda
import app.flow.Flow2
import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.domain.interactor.CardDeliveryInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor

class CardDeliveryInteractorImpl(
	val productsInteractor: MainProductsInteractor,
	val cardDeliveryTrackingActions: CardDeliveryTrackingActions,
	val telneVexActions: TelneVexActions,
	val performanceSender: PerformanceSender
) : CardDeliveryInteractor {
	/**
	 * With a replay of one and DROP_OLDEST, emit never suspends and a new collector gets only the
	 * latest value. For example, emitting 3 then 5 before anyone collects leaves only 5 to replay.
	 */
	val cardEvents = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	val cardEventsFlow: SharedFlow<Int> = cardEvents.asSharedFlow()

	/**
	 * Wraps the same mutable flow, so it sees the same values as cardEventsFlow.
	 */
	override val deliveryState: Flow2<Int> = FlowUtils.asSharedFlow(cardEvents)

	override suspend fun loadCardDelivery() {
		// The effect is a compiled suspend lambda run as the scope block
		coroutineScope(HomeEffectLambda(this, null) as suspend CoroutineScope.() -> Unit)
	}
}
