/*
 * Turns an account payment type entity into an action item for the transfers screen, choosing the
 * icon by the entity's operation id. Mobile payment builds its item inline with its own click
 * event, while eight other payment types go through createPaymentItem, whose event carries the
 * operation id and name. Any other id yields null, so callers get items only for the types listed
 * here.
 */
package accounttransfers.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.accounttransfers.domain.entity.AccountPaymentTypeEntity
import ru.telvoro.accounttransfers.presentation.mapper.AccountPaymentActionModelMapper
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent
import ru.telvoro.accounttransfers.presentation.model.ActionItemModel
import ru.telvoro.core.model.operation.OperationType

internal class PaymentActionModelMapper : AccountPaymentActionModelMapper {

    override fun map(from: AccountPaymentTypeEntity): ActionItemModel? {
        // Matching is against each OperationType's id, so the entity's operationId must use the
        // same ids; the first matching branch wins.
        return when (from.operationId) {
            OperationType.MOBILE_PAYMENT.id -> {
                // The mobile item uses an event without parameters, so neither the operation id
                // nor the name travels with the click.
                ActionItemModel(
                    iconRes = ViennaIconIds.vienna_icon_mobile,
                    title = ActionItemModel.Title.Text(from.name),
                    event = AccountTransfersEvent.OnMobilePaymentClick
                )
            }
            OperationType.UTILITY_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_home)
            }
            OperationType.ISP_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_internet)
            }
            OperationType.TV_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_tv_3)
            }
            OperationType.FIXED_PHONE_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_telephone)
            }
            OperationType.PAYMENT_SYSTEM_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_wallet_2)
            }
            OperationType.TRANSPORT_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_railway)
            }
            OperationType.MISCELLANEOUS_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_more_hor)
            }
            OperationType.GAMES_PAYMENT.id -> {
                from.createPaymentItem(ViennaIconIds.vienna_icon_console)
            }
            else -> {
                // Unlisted operation types give no item at all rather than a default one.
                null
            }
        }
    }

    /**
     * Title and event title both come from the entity name, so the text shown and the text passed
     * on click match.
     */
    private fun AccountPaymentTypeEntity.createPaymentItem(iconRes: Int): ActionItemModel {
        return ActionItemModel(
            iconRes = iconRes,
            title = ActionItemModel.Title.Text(name),
            event = AccountTransfersEvent.OnPaymentByTypeClick(
                operationId = operationId,
                title = name
            )
        )
    }
}
