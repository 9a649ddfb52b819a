/*
 * Handles an RmException for the object in owner, using flag as the value to report. Type 0 writes
 * flag back into the notification settings storage. Any other type turns the confirmation screen's
 * loading state into an OTP confirmation failure. Both branches return true.
 */
package otp.activation

import gartero.ui.util.ResultHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import gartero.ui.util.StateUpdate
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModelImpl

// Shared exception consumer; [type] selects which handler runs for [owner].
class OtpErrorConsumer(
    @JvmField val owner: Any,
    @JvmField val flag: Boolean,
    @JvmField val type: Int,
) : ExceptionConsumer {

    /**
     * The locals only copy the three fields. If owner is not the class the chosen branch casts to,
     * the cast throws instead of returning.
     */
    override fun consume(e: RmException): Boolean {
        val pid = type
        val eid = flag
        val vid = owner
        when (pid) {
            0 -> {
                // Restore the previously stored notification setting
                val ctx = vid as OtpNotificationAvailabilityService
                val storage = ctx.notificationSettingsStorage
                storage.putBoolean("NOTIFICATION_ENABLED_KEY", eid)
                return true
            }
            else -> {
                // Any type other than 0 reaches this branch, so a wrong type value sends a
                // non-view-model owner into this cast.
                val ctx = vid as TransactionConfirmViewModelImpl
                ctx.confirmationHandler.reset()
                val localStateData = ctx.stateData as StateUpdate<TransactionConfirmModel>
                // check throws IllegalStateException unless the screen is still loading, so a
                // second error after the state has left loading is not absorbed.
                check(localStateData.stateLce.isLoading())
                val ex = ctx.stateData as StateUpdate<TransactionConfirmModel>
                // The exception carries flag and the current state update. It is wrapped as a
                // failed Result so the state becomes an error rather than content.
                val error = TransactionConfirmViewModel.TransactionConfirmException.OtpConfirmException(eid, ex)
                val lce = SimpleLceException(null, error)
                val update = StateUpdate(ResultHolder(Result.failure<TransactionConfirmModel>(lce)))
                ctx.updateState(update)
                return true
            }
        }
    }
}
