/*
 * Holds the display data and business actions for a single card entry shown as a widget item.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.model.widget.CardStatus
import ru.telvoro.brivilix3.domain.model.widget.CardType
import ru.telvoro.brivilix3.domain.model.widget.PaymentSystem

data class WidgetItemCard(
    override val actions: BusinessActions,
    val cardType: CardType,
    val cardStatus: CardStatus,
    val balance: String,
    val lastDigits: String,
    val productName: String,
    val isBlocked: Boolean,
    val paymentSystem: PaymentSystem,
    val usePaymentSystemAlpha: Boolean,
) : WidgetItem {
    /**
     * Always CARD; since it is declared outside the constructor, equals, hashCode and copy leave
     * it out.
     */
    override val widgetType = WidgetItem.Type.CARD
}
