/*
 * Computes card delivery figures for its owner, chosen by mode. Mode 0 takes the first matching
 * products emission and loads tracking steps for its cards. Mode 1 runs mode 0 inside a
 * performance span and converts the result to Int. Other modes read the TelneVex count inside a
 * span.
 */
package app.mainproducts

import app.categories.DispatchSuspendLambda
import app.mainscreen2.MainScreenEvent
import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.domain.entity.MainProductsEntity

class PerformanceSpanLambda(
	private val mode: Int,
	private val owner: CardDeliveryInteractorImpl
) {
	suspend fun perform(): Any = when (mode) {
		0 -> {
			val lce = owner.productsInteractor.getMainProductsFlow()
				.first(DispatchSuspendLambda(2, 29, null) as suspend (Any?) -> Boolean) as SimpleLce<*>
			val cards = (lce.data as MainProductsEntity).cards
			owner.cardDeliveryTrackingActions.loadTrackingSteps(cards)
		}

		// Runs mode 0 inside a span; any failure counts as zero cards
		1 -> runCatching {
			(owner.performanceSender.withSpanSuspend(MainScreenEvent.CardsInDeliveryCount, MainScreenEvent.CardDelivery) {
				PerformanceSpanLambda(0, owner).perform()
			} as Number).toInt()
		}.getOrDefault(0)

		else -> runCatching {
			// Unlike mode 1, the count is returned without conversion to Int, and an exception
			// gives 0.
			owner.performanceSender.withSpanSuspend(MainScreenEvent.TelneVex, MainScreenEvent.CardDelivery) {
				owner.telneVexActions.telneVexCount
			}
		}.getOrDefault(0)
	}
}
