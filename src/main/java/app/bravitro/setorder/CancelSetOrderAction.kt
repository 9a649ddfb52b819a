/*
 * Prepares the cancellation of a scheduled order. It builds a CANCEL operation from the current
 * order and the activated account, stores an inactive copy of the order on the owner, then asks
 * the owner view model for a signature.
 */
package app.bravitro.setorder

import helpers.AppHelpers
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOperationInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETOperationType

internal class CancelSetOrderAction(
    private val owner: OrderViewModel,
    private val accountState: BraviTroAccountState.Activated,
) {

    suspend operator fun invoke() {
        val order = owner.order

        // The schedule is sent unchanged. dayOfMonth is zero-padded to two digits, so 5 becomes
        // "05", and it stays null when unset.
        val operationInfo = CreateSETOperationInfoEntity(
            accountState.fiId,
            accountState.rordId,
            accountState.cbClientId,
            SETOperationType.CANCEL,
            order.id,
            order.amount,
            AppHelpers.toEpochMillis(order.orderScheduleEntity.oneTimeDate),
            order.orderScheduleEntity.dayOfMonth?.toString()?.padStart(2, '0'),
            order.orderScheduleEntity.endOfMonth,
            order.receiverClientId,
            order.receiverWalletId,
        )

        owner.editedOrder = order.copy(
            isActive = false,
        )

        // editedOrder is assigned first, so the owner already holds the inactive copy when the
        // signature request starts.
        owner.requestSignature(operationInfo)
    }
}
