/*
 * Sends the transfer for the amount currently entered and, when the interactor answers with OTP
 * success, opens the success screen. Invoke reads the category, amount input and draft data from
 * the view model. It sets the Content state's isLoading flag on before the request and off after
 * it. The request is a TransferInitEntity built from the draft id, the selected account's cba and
 * the entered amount. getTopInfo and getScreenContent turn the draft account and the amount into
 * the strings held by SuccessScreenParams. The state casts require the view model to already be in
 * TransferState.Content, so this must only run after loading has finished.
 */
package norleren.transfer.viewmodel

import app.norleren.model.DraftAccountsModel
import app.norleren.resources.NorlerenStrings
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.domain.entity.TransferInitEntity
import ru.telvoro.norleren.presentation.model.TransferState
import ru.telvoro.uiext.amountFormat
import ru.telvoro.uiext.amountText

class ExecuteTransferAction(
    private val viewModel: TransferViewModel
) {

    suspend operator fun invoke() {
        with(viewModel) {
            val category = category
            val amountInputActions = amountInputActions
            val transferData = transferData

            // The cast throws ClassCastException unless the screen is already showing Content.
            updateState { state -> (state as TransferState.Content).copy(isLoading = true) }

            val draftId = transferData.draftId
            val cba = transferData.transactionAccount.cba
            val amount = amountInputActions.amount

            val request = TransferInitEntity(
                draftId = draftId,
                cba = cba,
                amount = amount
            )

            amplitudeAnalyticsEventHandler.trackTransferSent(category.shortTitleRes)

            val result = interactor.initTransfer(request)

            // Any result other than Success skips the success screen, and the loading flag is
            // still cleared below.
            if (result is OtpConfirmationResult.Success) {
                val topInfo = getTopInfo(transferData, decorator = resourceManager)

                val successScreenParams = SuccessScreenParams(
                    content = getScreenContent(
                        amountInputActions.amount,
                        category, resourceManager
                    ),
                    topInfo = topInfo
                )
                router.showSuccessScreen(successScreenParams)

                amplitudeAnalyticsEventHandler.trackError(category.shortTitleRes)
            }

            // Reached for both success and non-success results, but only if nothing above threw.
            // TransferViewModel also passes a lambda to launchCoroutine that makes the same
            // isLoading reset.
            updateState { state -> (state as TransferState.Content).copy(isLoading = false) }
        }
    }

    /**
     * The subtitle puts the account name, resolved through generateName with decorator looking up
     * each resource id, inside guillemets, followed by the account's maskedCbaNew.
     */
    private fun getTopInfo(
        transferData: DraftAccountsModel,
        decorator: ResourceManager
    ): SuccessScreenParams.TopInfo = SuccessScreenParams.TopInfo(
        title = decorator.getString(NorlerenStrings.norleren_success_screen_top_title),
        subtitle = decorator.getFormattedString(
            NorlerenStrings.norleren_success_screen_top_subtitle,
            "\u00ab${transferData.transactionAccount.generateName { decorator.getString(it) }}\u00bb ${transferData.transactionAccount.maskedCbaNew}"
        )
    )

    /**
     * The title comes from category.successSubtitleRes, so it changes per category. The amount
     * goes through amountFormat and then amountText. The button keeps the resource id rather than
     * a resolved string.
     */
    private fun getScreenContent(
        sum: Double,
        category: Category,
        decorator: ResourceManager
    ): SuccessScreenParams.Content = SuccessScreenParams.Content(
        title = decorator.getString(category.successSubtitleRes),
        description = decorator.getFormattedString(NorlerenStrings.success_screen_description, amountText((sum * 2).amountFormat())),
        amount = amountText(sum.amountFormat()),
        button = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
            buttonText = NorlerenStrings.success_screen_button
        )
    )
}
