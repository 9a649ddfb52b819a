/*
 * Submits the early repayment and reacts to the OTP confirmation result. The view model's loan,
 * repayment types, amount and email go to the interactor, along with the repayment date from the
 * stored schedule. A Success carrying screen params opens the success screen with a chosen
 * animation. A Failed result closes the screen, and any other result does nothing here.
 */
package app.loanrepayment3

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity

class OtpResultHandler(val viewModel: LoanRepaymentViewModel) {
    suspend fun handle() {
        val loan = viewModel.loan
        val loanRepaymentType = viewModel.loanRepaymentType
        val repaymentType = viewModel.repaymentType
        val selectedAmount = viewModel.selectedAmount
        val email = viewModel.email

        // This is null when no schedule entity is stored, and the date is then sent as null.
        val repaymentDate = viewModel.earlyPartRepayEntity?.repaymentProperties?.repaymentDate
        val result = viewModel.interactor.createEarlyRepayment(
            loan = loan,
            loanRepaymentType = loanRepaymentType,
            repaymentType = repaymentType,
            amount = selectedAmount,
            email = email,
            earlyRepayDate = repaymentDate,
        )

        if (result is OtpConfirmationResult.Success) {
            val params = result.successScreenParams
            // A Success without params opens no screen.
            if (params != null) {
                // Full repayment of a personal loan gets the cake animation
                val isEarlyFullPL = viewModel.loanRepaymentType == LoanRepaymentTypeEntity.FULL &&
                    viewModel.loan.typeId == LoanType.PL
                // Example: a FULL repayment of a PL loan gets SUCCESS_CAKE, while a partial
                // repayment, or FULL on another loan type, gets HAT_CONFETTI.
                val updatedParams = params.copy(
                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        animation = if (isEarlyFullPL) {
                            SuccessScreenParams.ViennaSuccessAnimation.SUCCESS_CAKE
                        } else {
                            SuccessScreenParams.ViennaSuccessAnimation.HAT_CONFETTI
                        }
                    )
                )
                viewModel.successScreenActions.openSuccessScreen(updatedParams)
            }
        }

        if (result is OtpConfirmationResult.Failed) {
            viewModel.router.closeScreen()
        }
    }
}
