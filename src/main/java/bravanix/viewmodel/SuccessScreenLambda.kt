/*
 * Suspend routine used by the VellaRa view model, switched by kind. Kinds 0 and 1 collect a flow
 * from a2aActions (awaitSuccess or observeState) into an AccountSelectCollector of the same kind,
 * and suspend until that flow completes. Any other kind builds and shows the success screen. Its
 * title, amount and subtitle come from resources and the initial model, and a top block shows the
 * masked number of the account that funds the transfer.
 */
package bravanix.viewmodel

import app.bravanix.impl.BravaNixStrings
import java.math.BigDecimal
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.LabelButton
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton
import ru.telvoro.uiext.NumberFormats

internal suspend fun successScreenLambda(
    viewModel: VellaRaViewModel,
    kind: Int,
) {
    when (kind) {
        0  -> run {
            val flow = viewModel.a2aActions.awaitSuccess()
            flow.collect(AccountSelectCollector(viewModel, 0))
        }
        1  -> run {
            val flow = viewModel.a2aActions.observeState()
            flow.collect(AccountSelectCollector(viewModel, 1))
        }
        else -> run {
            val res = viewModel.resourceManager
            val model = viewModel.initialModel
            // Falls back to the symbol of a default Currency when the model has no currency.
            val symbol = model.currency?.symbol ?: Currency().symbol
            val commission = "${res.getString(BravaNixStrings.bravanix_no_commission1)} $symbol"
            val subtitle: String
            // Both templates start with commission, legal name and purpose. The debtor template
            // also fills in actualPayer and actualPayerInn.
            if (!model.isDebtorPayment) {
                subtitle = String.format(
                    res.getString(BravaNixStrings.bravanix_success_subtitle2),
                    commission,
                    model.legalName,
                    model.paymentPurpose)
            } else {
                subtitle = String.format(
                    res.getString(BravaNixStrings.bravanix_success_subtitle1),
                    commission,
                    model.legalName,
                    model.paymentPurpose,
                    model.actualPayer,
                    model.actualPayerInn)
            }
            // currentModel must be set by this point, and null throws IllegalArgumentException.
            val currentModel = viewModel.currentModel ?: throw IllegalArgumentException("Required value was null.")
            // The amount comes from currentModel, then from the state, then 0. For example, a null
            // model amount with a state amount of 1500.0 yields 1500.0. The state cast runs only
            // when the model amount is null.
            val amount = currentModel.amount ?: (viewModel.stateData as StateData2).amount ?: 0
            val decimal = BigDecimal.valueOf(amount.toDouble())
            val formattedAmount = NumberFormats.formatAmount(decimal)
            val amountText = "$formattedAmount $symbol"
            val title = String.format(res.getString(BravaNixStrings.bravanix_success_title), model.brandName)
            val content = SuccessScreenParams.Content(
                amount = (amountText),
                title = title,
                subtitle = (subtitle),
                mainButton = CloseFlowFirstButton())
            val params = SuccessScreenParams(content)
            // Finds the selected account in the full accounts list by id. first throws
            // NoSuchElementException when no id matches.
            val maskedCba = viewModel.accounts.first { it.id == (viewModel.stateData as StateData2).accountFrom.id }.maskedCbaNew
            val topTitle = res.getString(BravaNixStrings.bravanix_success_top_title)
            val local = SuccessScreenParams.IconResource.Local(ViennaIconIds.vienna_icon_sbp)
            val topSubtitle = res.getString(BravaNixStrings.bravanix_success_top_subtitle)
            val topInfo = SuccessScreenParams.TopInfo(title = topTitle, icon = local, subtitle = "$topSubtitle: $maskedCba");
            // The final params add the top info, a main button labelled with the close-button
            // string, and a receipt label button with empty text.
            viewModel.successScreenActions.showSuccess(params.copy(
                topInfo = topInfo,
                content = params.content.copy(mainButton = CloseFlowFirstButton(BravaNixStrings.bravanix_success_close_btn),
                    labelButtons = listOf(LabelButton.ReceiptLabelButton("")))));
        }
    }
}
