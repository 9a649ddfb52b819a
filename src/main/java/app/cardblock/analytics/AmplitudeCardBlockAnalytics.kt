/*
 * Sends card-blocking analytics events through AmplitudeActions. Each event carries the card's
 * product, currency id, digital or plastic type, and a block type derived from the chosen
 * position. Digital and plastic cards use different position numbers, so the same position maps
 * differently, or not at all, depending on card.digital. The click event also carries a numeric
 * reason type, while the failure event carries gpc and lpc instead.
 */
package app.cardblock.analytics

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.AmplitudeActions
import ru.telvoro.cardblockV2.infrastructure.analytics.CardBlockAmplitudeAnalytics

class AmplitudeCardBlockAnalytics(private val amplitudeActions: AmplitudeActions) : CardBlockAmplitudeAnalytics {
	override fun trackBlockClicked(card: Card, blockTypePosition: Int) {
		// For example, a digital card at position 5 gives "temporarily_digital", but a plastic
		// card at position 5 gives the empty string, because 5 is listed only for digital cards.
		val blockTypeArg = when {
			card.digital -> when (blockTypePosition) {
				5 -> "temporarily_digital" // временная блокировка
				3 -> "permanently_digital" // полная блокировка
				4 -> "fraud" // мошенничество
				else -> ""
			}
			else -> when (blockTypePosition) {
				6 -> "temporarily" // временная блокировка
				7 -> "permanently" // полная блокировка
				10 -> "block_order_new" // блок заказа
				8 -> "block_open_new" // блок открытия
				else -> ""
			}
		}
		// Uses the same position sets as blockTypeArg, and unknown positions give -1; for example,
		// plastic position 6 gives 147, while digital position 6 gives -1.
		val reasonTypeArg = when {
			card.digital -> when (blockTypePosition) {
				4 -> 3 // мошенничество
				5 -> 25 // временная блокировка
				3 -> 6 // полная блокировка
				else -> -1
			}
			else -> when (blockTypePosition) {
				6 -> 147 // временная блокировка
				7 -> 148 // полная блокировка
				8 -> 149 // блок открытия
				10 -> 152 // блок заказа
				else -> -1
			}
		}
		val eventActionParams = mapOf(
			Key.PRODUCT_NAME to card.product,
			Key.CURRENCY to card.currency.id,
			Key.MAIN_CARD_TYPE to if (card.digital) Value.TYPE_DIGITAL else Value.TYPE_PLASTIC,
			Key.BLOCK_TYPE to blockTypeArg,
			Key.REASON_TYPE to reasonTypeArg,
		)
		amplitudeActions.sendEvent(Event.CLICK_CC_CLOSE_TO_BLOCK, eventActionParams)
	}

	override fun trackBlockFailed(card: Card, blockTypePosition: Int) {
		// Repeats the table from trackBlockClicked, so the two events stay consistent only if both
		// copies are changed together.
		val blockTypeArg = when {
			card.digital -> when (blockTypePosition) {
				5 -> "temporarily_digital" // временная блокировка
				3 -> "permanently_digital" // полная блокировка
				4 -> "fraud" // мошенничество
				else -> ""
			}
			else -> when (blockTypePosition) {
				6 -> "temporarily" // временная блокировка
				7 -> "permanently" // полная блокировка
				10 -> "block_order_new" // блок заказа
				8 -> "block_open_new" // блок открытия
				else -> ""
			}
		}
		// Adds gpc and lpc (empty when unknown) and omits the reason type.
		val eventActionParams = mapOf(
			Key.GPC_PARAM to card.gpc.orEmpty(),
			Key.LPC_PARAM to card.lpc.orEmpty(),
			Key.PRODUCT_NAME to card.product,
			Key.CURRENCY to card.currency.id,
			Key.MAIN_CARD_TYPE to if (card.digital) Value.TYPE_DIGITAL else Value.TYPE_PLASTIC,
			Key.BLOCK_TYPE to blockTypeArg,
		)
		amplitudeActions.sendEvent(Event.CARD_BLOCK_SUCCESS, eventActionParams)
	}

}

/**
 * Parameter names used as keys of the event map; Value holds the card type values and Event holds
 * the event names.
 */
private object Key {
	const val MAIN_CARD_TYPE = "main_card_type"

	const val CURRENCY = "currency"
	const val PRODUCT_NAME = "product_name"

	/**
	 * Тип блока
	 */
	const val BLOCK_TYPE = "block_type"
	const val GPC_PARAM = "gpc"
	const val LPC_PARAM = "lpc"

	/**
	 * Причина блокировки
	 */
	const val REASON_TYPE = "reason_type"
}

private object Value {
	const val TYPE_PLASTIC = "plastic"
	const val TYPE_DIGITAL = "digital"
}

private object Event {
	const val CLICK_CC_CLOSE_TO_BLOCK = "Click_CC_CLOSE_To_Block"
	const val CARD_BLOCK_SUCCESS = "Card_block_success"
}
