/*
 * Builds the rows of the orders list from either of two domain shapes and always produces the same
 * OrderItem type. fromEntityV1 reads a BrokerOrderDetailsEntity and derives two values. It builds
 * a localized subtitle from the order side and investor type, and it sets a cost only when the
 * order allows prices to be shown. fromEntityV2 copies an OrderV2Entity field for field, because
 * that entity already holds the matching values. Callers get one row type whatever the source.
 */
package ru.telvoro.brinenor.presentation.model

import android.content.Context
import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.OperationType
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.brinenor.domain.entity.BrokerOrderDetailsEntity
import ru.telvoro.brinenor.domain.entity.OrderV2Entity
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class OrdersItemType : DelegateAdapter.ItemType {

    /**
     * One order row. iconURL, cost and countShare may be null.
     */
    data class OrderItem(
        val orderId: String?,
        val iconURL: String? = null,
        val title: String,
        val subtitle: String,
        val securityType: SecurityType,
        val operationStatus: OrderStatus,
        val orderDateTime: String,
        val cost: OrderV2Entity.Cost? = null,
        val countShare: BigDecimal? = null,
        val operationType: OperationType,
    ) : OrdersItemType() {
        companion object {
            /**
             * The Context is needed only so createSubtitle can resolve string resources.
             */
            fun fromEntityV1(
                context: Context,
                orderWithTrades: BrokerOrderDetailsEntity,
            ): OrderItem {
                // V1 rows always get a null countShare, and the order's orderType is converted to
                // an OperationType.
                return OrderItem(
                    orderId = orderWithTrades.order.orderId,
                    iconURL = orderWithTrades.order.iconURL,
                    title = orderWithTrades.order.shortName,
                    subtitle = createSubtitle(context, orderWithTrades),
                    securityType = orderWithTrades.securityType,
                    operationStatus = orderWithTrades.order.status,
                    orderDateTime = orderWithTrades.order.orderDateTime,
                    cost = createCost(orderWithTrades),
                    countShare = null,
                    operationType = orderWithTrades.order.orderType.convertToOperationType(),
                )
            }

            /**
             * A direct copy: the subtitle is taken from the entity as it is, so no Context or
             * resources are needed.
             */
            fun fromEntityV2(
                orderEntity: OrderV2Entity,
            ): OrderItem = OrderItem(
                orderId = orderEntity.orderId,
                iconURL = orderEntity.iconURL,
                title = orderEntity.title,
                subtitle = orderEntity.subtitle,
                securityType = orderEntity.securityType,
                operationStatus = orderEntity.operationStatus,
                orderDateTime = orderEntity.orderDateTime,
                cost = orderEntity.cost,
                countShare = orderEntity.countShare,
                operationType = orderEntity.operationType,
            )

            private fun createSubtitle(
                context: Context,
                orderEntity: BrokerOrderDetailsEntity,
            ): String {
                // Only Buy maps to the buy label, and every other side value falls to the sell
                // label.
                val resSide = if (orderEntity.order.side == BrokerOrderSide.Buy)
                    brinenor.R.string.brinenor_orders_buy
                else
                    brinenor.R.string.brinenor_orders_sell

                val side = context.getString(resSide)

                // Only IIA adds a suffix, so the result is the side label, then ", ", then the
                // investor-type label. Investor and CylaFen leave the side label alone.
                val investor = when (orderEntity.investorType) {
                    // The when is used as an expression and has no else branch, so adding an
                    // InvestorType value will not compile until it is handled here.
                    InvestorType.Investor,
                    InvestorType.CylaFen -> ""
                    InvestorType.IIA -> ", " + context.getString(orderEntity.investorType.stringRes())
                }

                return side + investor
            }

            private fun createCost(orderEntity: BrokerOrderDetailsEntity): OrderV2Entity.Cost? {
                // When shouldShowPrices is false, the result is null and the row keeps no cost.
                // Otherwise orderSum is paired with the entity's currency in a V2 Cost.
                return if (orderEntity.order.shouldShowPrices) {
                    OrderV2Entity.Cost(orderEntity.order.orderSum, orderEntity.currency)
                } else null
            }
        }
    }
}
