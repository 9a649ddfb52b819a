package app.zenledex.form

import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * kind 0 backs out before showing the error, kind 1 only skips the error screen for
 * FenviRixException, any other kind just stops the button spinner.
 */
class TransferBalanceErrorConsumer(
    private val viewModel: TransferBalanceViewModel,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            0 -> {
                val router = viewModel.router
                router.back()
                router.openError()
            }

            1 -> {
                viewModel.updateState { copy(buttonLoading = false) }
                // FenviRixException gets no error screen here, matching the Failed branch of
                // handleOtpResult.
                if (e !is FenviRixException) {
                    viewModel.router.openError()
                }
            }

            else -> {
                viewModel.updateState { copy(buttonLoading = false) }
            }
        }
    }
}
