/*
 * Handles a failure value in one of three ways picked by kind, each branch first calling
 * LogBroadcaster.finishAll.
 */
package app.events5

import app.capital.resources.CapitalStrings
import app.logging2.LogBroadcaster
import app.selling.ActionLambda
import app.view.helpers.UiHelpers
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException

/**
 * Обработчик ошибок при пополнении.
 */
internal class ErrorHandler(
    private val presenter: RefillViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Kind 0 handles an RmException, kind 1 clears the error state, and any other kind stores
        // an InvalidDataException in the state.
        when (kind) {
            0 -> {
                // The cast throws if the value is null or not an RmException.
                val error = value as RmException
                LogBroadcaster.finishAll()
                presenter.applyUpdate(ActionLambda(20))
                // For a FenviRixException, only ActionLambda(20) is applied and no error message
                // is shown.
                if (error !is FenviRixException) {
                    presenter.router.showError(
                        UiHelpers.getErrorMessage(
                            presenter.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title),
                            error
                        )
                    )
                }
            }
            1 -> {
                // The cast only checks the type, because the value itself is not used.
                value as RmException
                LogBroadcaster.finishAll()
                presenter.updateStateWithError(null)
            }
            else -> {
                val error = value as InvalidDataException
                LogBroadcaster.finishAll()
                presenter.updateStateWithError(error)
            }
        }
    }
}
