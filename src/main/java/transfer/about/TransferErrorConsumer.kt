/*
 * Handles an RmException for the about-transfer screen according to mode. Mode 0 hides the loader
 * and passes the router an error message built from the error screen title and the exception. Any
 * other mode sets the swift code error on the model through AboutTransferErrorUpdater.
 */
package transfer.about

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import app.transfer.resources2.TransferStringIds
import uihelpers.UiHelpers

class TransferErrorConsumer(private val presenter: AboutTransferViewModel, private val mode: Int) : ConsumerForAll {
    override fun consume(throwable: RmException) {
        val rm = throwable
        when (mode) {
            0 -> {
                // The loader is hidden and pushed before the message is shown, so the screen does
                // not stay stuck in its loading state.
                presenter.stateHolder.updateAboutTransfer(TransferStateUpdater(0))
                presenter.pushState()
                val m = UiHelpers.getErrorMessage(presenter.resourceManager.getString(TransferStringIds.solmelin_error_screen_title), rm)
                presenter.router.openUrl(m)
            }
            else -> {
                presenter.stateHolder.updateAboutTransfer(AboutTransferErrorUpdater(presenter, 1))
                presenter.pushState()
            }
        }
    }
}
