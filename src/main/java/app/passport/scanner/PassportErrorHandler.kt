/*
 * Reacts to an RmException in one of two ways fixed by the branch given at construction. Branch 0
 * only shows a generic error through the router; any other value logs, updates the form state and
 * enqueues an upload error command.
 */
package app.passport.scanner

import app.logging2.LoggerHolder
import app.passport.form.PassportFormStateLambda
import eltavo.PassportStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.passportupdatingv2.presentation.model.command.PassportRegistrationCommand

class PassportErrorHandler(
    val presenter: PassportRegistrationViewModel,
    val branch: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (branch) {
            0 -> {
                presenter.router.showError(PassportStrings.passport_updating_v2_error)
            }
            else -> {
                LoggerHolder.logDebug()
                // The state update runs before the command is enqueued, and the command carries
                // the string already resolved through the resource manager.
                presenter.updateState(PassportFormStateLambda(presenter, 5))
                presenter.commands.enqueue(
                    PassportRegistrationCommand.Error(
                        presenter.resourceManager.getString(PassportStrings.passport_updating_v2_upload_error)
                    )
                )
            }
        }
    }
}
