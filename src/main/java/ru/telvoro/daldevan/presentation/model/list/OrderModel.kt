package ru.telvoro.daldevan.presentation.model.list

import java.math.BigDecimal
import java.time.LocalDateTime
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity

/**
 * A standing order as the order list shows it: the order's fields, its schedule, and
 * [nextDateString], the text that tells when it next runs (or that it is cancelled).
 */
data class OrderModel(
    val id: String,
    val receiverType: RecipientTypeEntity,
    val receiverClientId: String,
    val receiverWalletId: String,
    val amount: BigDecimal,
    val message: String,
    val name: String,
    val periodicalModel: PeriodicalModel,
    val isActive: Boolean,
    val isInternal: Boolean,
    val nextDateString: String,
) {

    /**
     * The schedule: a one-time date, or a day of the month, or the month's last day.
     */
    data class PeriodicalModel(
        val oneTimeDate: LocalDateTime?,
        val dayOfMonth: Int?,
        val endOfMonth: Boolean?,
    )
}
