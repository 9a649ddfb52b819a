/*
 * Handles failures for the confirm screen; `kind` picks between the continue path (0) and the load
 * path (any other value, 1 from `loadAccount`). The continue path applies a reducer and reports
 * the exception under "update". It then either launches `BrasaVoCoroutine` kind 1 or shows an
 * error message. The load path replaces the state with a failure and reports under
 * "short_account".
 */
package accountsettings

import accountdetails.ui.EventAdapter
import app.capital.resources.CapitalStrings
import app.chart.state.ErrorConsumerAdapter
import app.ixterel.ActionRouter
import app.logging2.LoggerHolder
import app.navigation4.ReducerLambda
import app.view.helpers.UiHelpers
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException

class ErrorCallback(
    val viewModel: BrasaVoConfirmViewModel,
    val kind: Int,
) : (RmException) -> Unit {

    override fun invoke(exception: RmException) {
        when (kind) {
            0 -> {
                // This reducer runs before the HTTP check, so it applies on every continue
                // failure, 400 or not.
                viewModel.updateStateFromIo(
                    EventAdapter(10, ReducerLambda(25))
                )
                viewModel.jalraRiaAnalytics.h(
                    "update",
                    exception,
                )

                // The `as?` cast gives null for causes that are not HTTP errors. The `?.code()`
                // comparison is then false, and the generic message branch runs.
                val httpException =
                    exception.innerException as? HttpException

                // Only a 400 response launches BrasaVoCoroutine kind 1; every other code and
                // every non-HTTP failure shows the generic error title and message.
                if (httpException?.code() == 400) {
                    // Errors from this launch go to an `ActionRouter` rather than to an
                    // `ErrorCallback`, so a failure here does not come back into this handler.
                    viewModel.launchCoroutine(
                        ErrorConsumerAdapter(
                            3,
                            ActionRouter(
                                LoggerHolder.Logger2,
                                25,
                            ),
                        ),
                        BrasaVoCoroutine(viewModel, 1),
                    )
                } else {
                    val title =
                        viewModel.resourceManager.getString(
                            CapitalStrings.rcapitalcommon_common_error_title,
                        )

                    // The message combines the common error title with text taken from the
                    // exception by `UiHelpers`.
                    viewModel.router.showErrorMessage(
                        UiHelpers.getErrorMessage(
                            title,
                            exception,
                        ),
                    )
                }
            }
            else -> {
                // The whole state is replaced; `ErrorStateUpdater` kind 0 discards any loaded
                // email or code word.
                viewModel.updateState(
                    ErrorStateUpdater(exception, 0)
                )
                viewModel.jalraRiaAnalytics.h(
                    "short_account",
                    exception,
                )
            }
        }
    }
}
