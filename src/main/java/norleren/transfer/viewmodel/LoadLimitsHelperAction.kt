/*
 * Asks the interactor whether the selected account has transfer limits for this draft. When the
 * answer is LIMITED, it applies the min and max to the amount input and shows the max as helper
 * text. Any other limit type leaves the input unchanged.
 */
package norleren.transfer.viewmodel

import app.norleren.resources.NorlerenStrings
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.domain.entity.LimitsEntity
import ru.telvoro.norleren.presentation.model.AmountHelperTextModel
import ru.telvoro.uiext.amountFormatWithoutDecimal
import ru.telvoro.uiext.amountText

internal class LoadLimitsHelperAction(
    private val viewModel: TransferViewModel,
    private val draftId: String
) {

    suspend operator fun invoke() {
        with(viewModel) {
            val accId = transferData.transactionAccount.cba
            val check = interactor.checkAccount(draftId, accId)
            if (check.type == LimitsEntity.LimitTypeEntity.LIMITED) {
                // A LIMITED answer with a null limit makes requireNotNull throw
                // IllegalArgumentException, so the bounds and helper text are skipped.
                val limit = requireNotNull(check.limit)
                amountInputActions.setLimits(
                    min = limit.amount.min,
                    max = limit.amount.max
                )
                // The HELPER type, not ERROR, keeps showAmountHelper from resetting the input
                // through its type check.
                val model = AmountHelperTextModel(
                    text = resourceManager.getFormattedString(
                        NorlerenStrings.limit_format,
                        amountText(amountFormatWithoutDecimal(requireNotNull(check.limit).amount.max))
                    ),
                    type = AmountInputActions.InputStatus.HELPER
                )
                showAmountHelper(model)
            }
        }
    }
}
