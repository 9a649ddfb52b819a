/*
 * Submits a fund application built from the withdrawal Content state and branches on the OTP
 * result. On Success it tracks analytics, closes the withdrawal flow, builds success screen params
 * from state messages and resources, shows that screen and collects its result through
 * WithdrawalSuccessCollector. On Failed it clears loading and shows a server error. On Cancelled
 * it only clears loading.
 */
package brasavo.viewmodel

import app.jalraria.JalraRiaStrings
import app.resources11.StringResources
import elrarix.ids.BrokerDrawableIds
import app.resources8.ViennaColorIds
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal class WithdrawalConfirmCoroutine(
    private val viewModel: BrasaVoWithdrawalViewModel
) {
    suspend fun invoke() {
        val router = viewModel.router
        val state = viewModel.stateData as BrasaVoWithdrawalState.Content
        val result = viewModel.cylafenActions.submitFundApplication(
            state.uifId,
            state.uifAccountId,
            state.selectedAccount?.id ?: 0L,
            state.amount,
        )
        // Each result type is checked on its own. A result that matches none of the three leaves
        // loading untouched.
        if (result is OtpConfirmationResult.Success) {
            viewModel.analytics.trackWithdrawalSuccess()
            router.closeWithdrawalFlow()
            val successActions = viewModel.successScreenActions
            val resourceManager = viewModel.withdrawalSuccessParamsMapper.resourceManager
            val amount = state.uifCost.cost
            val selectedAccount = state.selectedAccount
            val messages = state.messages
            val topInfo = SuccessScreenParams.TopInfo(
                requireNotNull(messages["brasavo.moneyOut.success.topInfo.title"]?.template),
                subtitle = requireNotNull(messages["brasavo.moneyOut.success.topInfo.subtitle"]?.template),
            )
            val title = resourceManager.formatString(
                JalraRiaStrings.jalraria_withdrawal_success_subtitle,
                selectedAccount?.maskedCbaNew ?: ""
            )
            val button = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton()
            val content = SuccessScreenParams.Content(
                title,
                button,
                requireNotNull(messages["brasavo.moneyOut.success.subtitle"]?.template),
                amount = amount,
            )
            val picture = SuccessScreenParams.VisualContent.StaticPicture(
                BrokerDrawableIds.elrarix_ic_success_money_in_out,
                resourceManager.getColor(ViennaColorIds.vienna_constant_pastel_male1)
            )
            val params = SuccessScreenParams(content, topInfo, picture)
            successActions.loadSuccessScreen(params)
            // invoke stays suspended while this collection runs.
            viewModel.successScreenActions.observeSuccessResult()
                .collect(WithdrawalSuccessCollector(viewModel))
        }
        if (result is OtpConfirmationResult.Failed) {
            // Loading is cleared only on Failed and Cancelled; on Success the flow is closed
            // instead.
            viewModel.setLoading(false)
            router.showError(viewModel.resourceManager.getString(StringResources.error_server_internal))
        }
        if (result is OtpConfirmationResult.Cancelled) {
            viewModel.setLoading(false)
        }
    }
}
