/*
 * Builds the order details screen state. It first publishes a success result holding null, then
 * fetches the order entity for the view model's orderId. It maps the entity's status and operation
 * type to an optional progress item and assembles labelled rows for operation type, accounts,
 * amount, share count, creation time and status. The finished CylaFenOrderDetailsState is
 * published through the view model's updateStateFromIo, and exceptions from the repository call
 * are not caught here.
 */
package broker

import statusitems.BuyCanceledItem
import statusitems.RedemptionCanceledItem
import statusitems.ExchangeCanceledItem
import statusitems.BuyInProgressItem
import statusitems.RedemptionInProgressItem
import statusitems.ExchangeInProgressItem
import brinenor.R
import app.broker.model.LabelSmallItem
import app.factories3.ComponentFactories
import orderstatus.getOrderStatusTitleRes
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.math.RoundingMode
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.brinenor.domain.entity.UifOperationType
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsState
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.fund.FundSharesAmount
import ru.telvoro.compositeadapter.DelegateAdapter

internal class LoadOrderDetailsAction(
    private val viewModel: CylaFenOrderDetailsViewModel
) {
    suspend operator fun invoke() {
        val rm = viewModel.resourceManager
        // This update goes out before the repository call, so the screen holds a null-valued
        // success result while the fetch runs.
        viewModel.updateStateFromIo(StateUpdate(ResultHolder(Result.success(null))))
        // The entity comes from the repository's cancelOrder call for this order id; its title,
        // subtitle, status, type, movement and target feed everything below.
        val entity = viewModel.repository.cancelOrder(viewModel.orderId)
        val title = entity.title
        val subTitle = entity.subTitle
        // All and Filled get no progress item. Active and PartlyFilled map to an in-progress item
        // and Canceled to a canceled item, each chosen by operation type; for example, a canceled
        // exchange yields ExchangeCanceledItem.
        val progress = when (entity.operationStatus) {
            OrderStatus.All, OrderStatus.Filled -> null
            OrderStatus.Active, OrderStatus.PartlyFilled -> {
                when (entity.operationType) {
                    UifOperationType.UifBuy -> BuyInProgressItem()
                    UifOperationType.UifExchange -> ExchangeInProgressItem()
                    UifOperationType.UifRedemption -> RedemptionInProgressItem()
                }
            }
            OrderStatus.Canceled -> {
                when (entity.operationType) {
                    UifOperationType.UifBuy -> BuyCanceledItem()
                    UifOperationType.UifExchange -> ExchangeCanceledItem()
                    UifOperationType.UifRedemption -> RedemptionCanceledItem()
                }
            }
        }
        val details = mutableListOf<DelegateAdapter.ItemType>()

        val opTypeRes = when (entity.operationType) {
            UifOperationType.UifBuy -> R.string.brinenor_cylafen_order_details_buy
            UifOperationType.UifExchange -> R.string.brinenor_cylafen_order_details_exchange
            UifOperationType.UifRedemption -> R.string.brinenor_cylafen_order_details_sell
        }
        details += LabelSmallItem(rm.getString(R.string.brinenor_cylafen_order_details_operation_type), rm.getString(opTypeRes))
        // Both account rows appear only when target is non-null, so with no target even a present
        // source account number is left out; each row is also skipped on its own null account
        // number.
        entity.target?.let { target ->
            entity.movement.accountNum?.let { source -> details += viewModel.buildRow(R.string.brinenor_cylafen_order_details_from_account, source) }
            target.accountNum?.let { target -> details += viewModel.buildRow(R.string.brinenor_cylafen_order_details_to_account, target) }
        }

        // Formatting is fixed at two fraction digits with RoundingMode.DOWN, so an amount of
        // 10.129 is shown as 10.12 rather than rounded up.
        entity.movement.costShare?.let { amount ->
            details += viewModel.buildRow(R.string.brinenor_cylafen_order_details_amount, amount.let {
                Money.MoneyBuilder().amount(it.value)
                    .currency(it.currency)
                    .fractionDigits(2).scale(2)
                    .roundingMode(RoundingMode.DOWN)
                    .build().printAmountWithSymbol()
            })
        }
        entity.movement.countShare?.let { units ->
            details += viewModel.buildRow(
                R.string.brinenor_cylafen_order_details_unit_count,
                FundSharesAmount.valueOf(units).formatAmountWithUnits(units = rm.getString(R.string.brinenor_order_lot_unit))
            )
        }

        // The creation time and status rows are always added, as is the operation type row, so
        // details never has fewer than three rows.
        details += viewModel.buildRow(R.string.brinenor_cylafen_order_details_created_at, ComponentFactories.formatIsoDateResource(entity.createAt, rm))
        details += LabelSmallItem(rm.getString(R.string.brinenor_cylafen_order_details_status), rm.getString(entity.operationStatus.getOrderStatusTitleRes()))

        val cylaFenOrderDetailsState = CylaFenOrderDetailsState(
            title = title,
            subtitle = subTitle,
            details = listOfNotNull(progress, *details.toTypedArray())
        )

        viewModel.updateStateFromIo(StateUpdate(ResultHolder(Result.success(cylaFenOrderDetailsState))))
    }
}
