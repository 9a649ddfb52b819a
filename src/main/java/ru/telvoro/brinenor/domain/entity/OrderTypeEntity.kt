/*
 * Holds one serializable order-type option: its label, whether it is available and selected, an
 * optional broker message and optional sell and buy prices. The nested enum maps each order type
 * to its OperationType counterpart.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.OperationType
import ru.telvoro.businessmodel.broker.BrokerMessage
import java.math.BigDecimal

/**
 * Сущность для типа заявки.
 * */
@Serializable
data class OrderTypeEntity(
    val orderType: OrderType,
    val label: String,
    val available: Boolean,
    val selected: Boolean,
    val message: BrokerMessage?,
    @Contextual val priceSell: BigDecimal?,
    @Contextual val priceBuy: BigDecimal?,
    val notificationMessageKey: String? = null,
    val isLongTermAvailable: Boolean = false
) {
    /**
     * Перечисление для типа заявки.
     */
    enum class OrderType {
        /**
         * Эти типы должны совпадать с [OperationType]
         */
        Market,
        Limit;

        /**
         * The when covers both constants without an else branch, so adding a constant to OrderType
         * will not compile until it gets a mapping here.
         */
        fun convertToOperationType() = when (this) {
            Market -> OperationType.Market
            Limit -> OperationType.Limit
        }
    }
}
