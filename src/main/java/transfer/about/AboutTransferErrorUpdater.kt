/*
 * Returns a copy of the given AboutTransferModel with one change, chosen by mode. The result is
 * meant for the state holder's updateAboutTransfer, which is how TransferErrorConsumer uses mode
 * 1.
 */
package transfer.about

import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import app.transfer.resources2.TransferStringIds

// The mode selects which update is applied to the transfer model
class AboutTransferErrorUpdater(private val presenter: AboutTransferViewModel, private val mode: Int) : Function1<AboutTransferModel, AboutTransferModel> {
    override fun invoke(r: AboutTransferModel): AboutTransferModel {
        val model = r
        return when (mode) {
            // The flag that is flipped comes from the presenter's stored aboutTransfer and not
            // from r, so the result depends on the state holder's current model.
            0 -> model.copy(isShowAdditionalInfo = !presenter.stateHolder.aboutTransfer.isShowAdditionalInfo)
            // Mode 1 clears the hint and sets the swift code error text. Every other mode except 0
            // also drops validity, bank info, hint and error, and sets only the validation error.
            1 -> model.copy(swiftHint = null, swiftError = presenter.resourceManager.getString(TransferStringIds.solmelin_swift_code_error))
            else -> model.copy(isSwiftValid = false, swiftBankInfo = null, swiftHint = null, swiftError = null, swiftValidationError = presenter.resourceManager.getString(TransferStringIds.solmelin_swift_code_validation_error))
        }
    }
}
