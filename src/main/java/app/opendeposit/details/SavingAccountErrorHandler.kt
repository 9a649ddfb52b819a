/*
 * Handles errors for `RalbeVanViewModel` by its kind. A load error replaces the screen with an
 * error state, and an open error clears loading and routes a message.
 */
package app.opendeposit.details

import app.resources.TelraTecString
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.telratec.presentation.model.OpenRalbeVanState

// kind 0 handles loading errors, any other kind handles errors while opening the account
internal class SavingAccountErrorHandler(
    val viewModel: RalbeVanViewModel,
    val kind: Int,
) : ConsumerForAll {

    /**
     * For kind 0, an `InvalidDataException` shows its `formError`, and any other `RmException`
     * shows the generic subtitle. For other kinds, loading is cleared first, then a
     * `ServerValidationException` routes its `errorMessage`, and anything else routes the generic
     * subtitle.
     */
    override fun consume(error: RmException) {
        when (kind) {
            0 -> viewModel.updateState(
                OpenRalbeVanState.StateError(
                    (error as? InvalidDataException)?.formError ?: viewModel.resources.getString(
                        TelraTecString.telratec_error_subtitle
                    )
                )
            )

            else -> {
                viewModel.resetContentLoading()
                viewModel.router.openUrl(
                    (error as? ServerValidationException)?.errorMessage ?: viewModel.resources.getString(
                        TelraTecString.telratec_error_subtitle
                    )
                )
            }
        }
    }
}
