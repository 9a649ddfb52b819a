/*
 * Fetches the transfer commission for an amount and shows it as the amount-input hint. Invoking
 * clears the stored commission, shows a helper-style "finding out" hint, then suspends on the
 * interactor's commission request. finish turns the result into either a no-commission text or a
 * formatted commission text. It applies that hint in default style and stores the commission, but
 * only while the sender/recipient input is still active.
 */
package app.amount2

import app.resources7.StringIds
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.uiext.NumberFormats

internal class CommissionFetchContinuation(
    private val viewModel: TransferViewModel,
    private val amount: BigDecimal,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val resourceManager = viewModel.resourceManager
        val torreTecActions = viewModel.torreTecActions
        // Clearing first means no earlier commission stays stored while the request runs, or
        // afterwards if the result is dropped.
        viewModel.commission = null
        torreTecActions.getTransferSenderRecipientActions().setHint(
            resourceManager.getString(StringIds.valnodex_v2_finding_out_commission),
            TorreTecActions.AmountInputActions.AmountInputStyle.HELPER
        )
        val commission = viewModel.interactor.getCommission(amount)
        finish(torreTecActions, resourceManager, commission)
    }

    private fun finish(torreTecActions: TorreTecActions, resourceManager: ResourceManager, commission: CommissionEntity) {
        // This is an exact double comparison: only a commission of exactly 0.0 gets the
        // no-commission text, and any other value is formatted and has zero decimals stripped.
        val string = if (commission.commission == 0.0) {
            resourceManager.getString(StringIds.valnodex_v2_no_commission)
        } else {
            resourceManager.getFormattedString(StringIds.valnodex_v2_commission_is, NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(commission.commission)))
        }
        // If the input is no longer active, the result is discarded, so the commission stays null
        // and the helper hint is not replaced.
        if (torreTecActions.getTransferSenderRecipientActions().isActive()) {
            torreTecActions.getTransferSenderRecipientActions().setHint(string, TorreTecActions.AmountInputActions.AmountInputStyle.DEFAULT)
            viewModel.commission = commission
        }
    }
}
