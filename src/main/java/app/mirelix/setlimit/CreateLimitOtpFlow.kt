/*
 * Runs the confirmation step for creating a limit and mirrors ChangeLimitOtpFlow step for step.
 * The differences are that it calls interactor.setLimit and announces
 * LimitsChangeTypeEntity.CREATED on Success. The router, interactor, params and state all come
 * from the SetLimitViewModel passed in.
 */
package app.mirelix.setlimit

import java.math.BigDecimal

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity

internal class CreateLimitOtpFlow(
    private val viewModel: SetLimitViewModel, private val amount: BigDecimal
) {

    suspend operator fun invoke() {
        val router = viewModel.router
        val interactor = viewModel.interactor
        viewModel.updateState { copy(isLoading = true) }
        val result = interactor.setLimit(amount, viewModel.params)

        if (result is OtpConfirmationResult.Success) {
            router.close()
            interactor.notifyLimitsChanged(LimitsChangeTypeEntity.CREATED)
            router.goBack()
        }

        if (result is OtpConfirmationResult.Failed) {
            viewModel.notifySetLimitError()
        }

        // Any result other than Cancelled falls through here, so this branch is the only place the
        // flow itself turns loading back off.
        when (result) {
            is OtpConfirmationResult.Cancelled -> {
                viewModel.updateState { copy(isLoading = false) }
            }

            else -> {}
        }
    }
}
