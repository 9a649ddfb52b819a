/*
 * Converts the card list of a network widget payload into a selection-widget bundle, with one item
 * per card. Remote enums for type, status and payment system become domain enums, and unmatched
 * values fall back to defaults. Actions go through the injected actions mapper, or become
 * BusinessActions.none() when absent. showMoreVisible flags more than four cards.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import javax.inject.Inject
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardPaymentSystem
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardStatus
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardType
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataCard
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataPayload
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.WidgetItemCard
import ru.telvoro.brivilix3.domain.model.widget.CardStatus
import ru.telvoro.brivilix3.domain.model.widget.CardType
import ru.telvoro.brivilix3.domain.model.widget.PaymentSystem

@Reusable
class WidgetCardsPayloadMapper @Inject constructor(
    private val actionsMapper: AvailableActionsMapper,
) {

    fun map(from: WidgetDataPayload, id: Long): SelectionWidgetBundle {
        return SelectionWidgetBundle(
            id = id,
            showMoreVisible = from.cards.size > MAX_CARDS_VISIBLE,
            items = from.cards.map { card ->
                WidgetItemCard(
                    actions = card.actions?.let { actionsMapper.mapActions(it) } ?: BusinessActions.none(),
                    cardType = when (card.type) {
                        RemoteCardType.DEBIT -> CardType.DEBIT
                        else -> CardType.CREDIT
                    },
                    cardStatus = when (card.status) {
                        RemoteCardStatus.BLOCKED -> CardStatus.BLOCKED
                        else -> CardStatus.ACTIVE
                    },
                    balance = "${card.balance} ${card.currency}",
                    lastDigits = card.maskedNumber.takeLast(DISPLAYED_NUMBERS_LENGTH),
                    productName = card.productName,
                    isBlocked = card.status == RemoteCardStatus.BLOCKED,
                    paymentSystem = when (card.paymentSystem) {
                        RemoteCardPaymentSystem.VISA -> PaymentSystem.VISA
                        RemoteCardPaymentSystem.MIR -> PaymentSystem.MIR
                        else -> PaymentSystem.OTHER
                    },
                    usePaymentSystemAlpha = isPaymentSystemWithAlpha(card),
                )
            },
        )
    }

    /**
     * The alpha flag is set only for MIR cards.
     */
    private fun isPaymentSystemWithAlpha(card: WidgetDataCard) = card.paymentSystem == RemoteCardPaymentSystem.MIR

    companion object {
        private const val DISPLAYED_NUMBERS_LENGTH = 4
        private const val MAX_CARDS_VISIBLE = 4
    }
}
