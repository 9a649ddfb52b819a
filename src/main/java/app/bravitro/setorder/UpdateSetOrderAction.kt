/*
 * Prepares an update of a scheduled order for signing. It reads the new schedule from the owner's
 * interactor and builds a CreateSETOperationInfoEntity whose operation type and schedule fields
 * depend on whether the screen is editing the amount. It then stores a matching edited order on
 * the owner and requests a signature.
 */
package app.bravitro.setorder

import helpers.AppHelpers
import java.math.BigDecimal
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOperationInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETOperationType
import ru.telvoro.daldevan.presentation.model.view.ScreenMode
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState
import ru.telvoro.uiext.NumberFormats

internal class UpdateSetOrderAction(
    private val owner: OrderViewModel,
    private val viewState: ViewOrderState,
    private val accountState: BraviTroAccountState.Activated,
) {

    suspend operator fun invoke() {
        val scheduleData = owner.setOrderScheduleInteractor.getSchedule()
        val operationInfo = run {
            val order = owner.order

            fun amount(): BigDecimal {
                // The amount field text is normalized before parsing, so only text that still
                // fails toBigDecimalOrNull falls back.
                val newValue = NumberFormats.normalizeNumber(viewState.amountInputState.value, true)
                val newAmount = newValue.toBigDecimalOrNull()
                // Используем старый amount
                return newAmount ?: order.amount
            }

            fun isAmountChanged() = viewState.screenMode is ScreenMode.Edit.Amount

            // The first matching check wins, and amount edit mode beats any schedule change. End
            // of month counts only when the order had none: null to true gives NEW_END_OF_MONTH,
            // but true to null falls through to the day check. A changed day then gives
            // NEW_DAY_OF_MONTH, and anything else gives NEW_ONE_TIME_DATE.
            fun type(): SETOperationType {
                return when {
                    isAmountChanged() ->
                        SETOperationType.NEW_AMOUNT

                    order.orderScheduleEntity.endOfMonth != scheduleData.endOfMonth &&
                        order.orderScheduleEntity.endOfMonth == null ->
                        SETOperationType.NEW_END_OF_MONTH

                    order.orderScheduleEntity.dayOfMonth != scheduleData.dayOfMonth ->
                        SETOperationType.NEW_DAY_OF_MONTH

                    else ->
                        SETOperationType.NEW_ONE_TIME_DATE
                }
            }

            // In amount edit mode, this helper and the two below resend the order's existing
            // schedule. Otherwise they send the schedule from the interactor.
            fun oneTimeDate(): Long? {
                return if (isAmountChanged()) {
                    AppHelpers.toEpochMillis(order.orderScheduleEntity.oneTimeDate)
                } else {
                    AppHelpers.toEpochMillis(scheduleData.oneTimeDate)
                }
            }

            // The padding applies to whichever value is chosen: 7 becomes "07", 15 stays "15", and
            // null stays null.
            fun dayOfMonth(): String? {
                return if (isAmountChanged()) {
                    order.orderScheduleEntity.dayOfMonth?.toString()
                } else {
                    scheduleData.dayOfMonth?.toString()
                }?.padStart(2, '0')
            }

            fun endOfMonth(): Boolean? {
                return if (isAmountChanged()) {
                    order.orderScheduleEntity.endOfMonth
                } else {
                    scheduleData.endOfMonth
                }
            }

            CreateSETOperationInfoEntity(
                accountState.fiId,
                accountState.rordId,
                accountState.cbClientId,
                type(),
                order.id,
                amount(),
                oneTimeDate(),
                dayOfMonth(),
                endOfMonth(),
                order.receiverClientId,
                order.receiverWalletId,
            )
        }

        // In every mode, the schedule fields come from scheduleData, laid over the rest of
        // owner.editedOrder's schedule. The amount is the one just placed in the operation info.
        val editedOrder = owner.order.copy(
            amount = operationInfo.amount,
            orderScheduleEntity = owner.editedOrder.orderScheduleEntity.copy(
                oneTimeDate = scheduleData.oneTimeDate,
                dayOfMonth = scheduleData.dayOfMonth,
                endOfMonth = scheduleData.endOfMonth,
            ),
        )

        // This is set before requestSignature, so the owner already holds the edited order when
        // signing starts.
        owner.editedOrder = editedOrder

        owner.requestSignature(operationInfo)
    }
}
