/*
 * Suspending task that the view model runs in two modes. Mode 0 shows the loader and validates the
 * entered amount with the repository, then stores the returned limit. Unless the limit type is
 * FORBIDDEN, it launches itself in mode 1 and moves on to the next screen. Mode 1 maps the repeat
 * info, amount and transfer state, and saves the result.
 */
package transfer.about

import coroutineerrors.CoroutineErrorHandler
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.solmelin.domain.entity.LimitType
import transferupdaters.TransferModelUpdater

// Mode 0 validates the amount limit, any other mode saves the repeat info
class TransferCheckCoroutine(private val presenter: AboutTransferViewModel, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The loader is switched on and pushed before the network call, so it stays
                // visible while the amount is being validated.
                presenter.stateHolder.updateAboutTransfer(TransferStateUpdater(2))
                presenter.pushState()
                val aboutAmount = presenter.stateHolder.aboutAmount
                // A null swift becomes an empty string. The amount is converted through its string
                // form, so 1500.5 becomes BigDecimal("1500.5").
                val limitTransferSum = presenter.transferRepository.validateAmount(aboutAmount.selectedCurrency.id, aboutAmount.swift ?: "", BigDecimal(aboutAmount.currentAmount.toString()))
                val trs = presenter.stateHolder.updateAboutTransfer(TransferModelUpdater(limitTransferSum, 1))
                presenter.pushState()
                // This is also true when limitTransferSum is null, so a missing limit lets the
                // user continue.
                if (trs.limitTransferSum?.limitType != LimitType.FORBIDDEN) {
                    // Saving the repeat info runs in its own coroutine with its own error handler.
                    // Navigation does not wait for it to finish.
                    presenter.launchCoroutine(CoroutineErrorHandler(15), TransferCheckCoroutine(presenter, 1))
                    presenter.router.openNextScreen()
                }
            }
            else -> presenter.transferRepository.saveRepeatInfo(presenter.repeatInfoMapper.map(presenter.stateHolder.repeatInfo, presenter.stateHolder.aboutAmount, presenter.stateHolder.aboutTransfer))
        }
    }
}
