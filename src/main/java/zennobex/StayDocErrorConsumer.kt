/*
 * Turns failures from the stay-document screen's coroutines into errors shown to the user, and
 * chooses what to do from kind: 0 for the foreign-id fetch, any other value for form submission.
 * Every path ends by clearing isLoading on the view model. The retry templates carry the view
 * model's lazily created keys, so a later Retry action can be routed back to the operation that
 * failed.
 */
package zennobex

import app.analytics13.AnalyticsScreen
import app.biometrics.auth.R as ValnoViaR
import app.notifications.core.showErrorTopDefault
import ru.telvoro.valnovia.infrastructure.exception.DocumentCheckFailedException
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class StayDocErrorConsumer(
    val viewModel: ZennoBexViewModel,
    val kind: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (kind) {
            0 -> {
                // Kind 0 always routes to a full error screen. The exception is matched by
                // equality: the session-expired and check-data cases each get their own template,
                // and anything else gets a try-again template keyed with stayRetryKey, which the
                // view model's init collector maps back to fetchForeignId.
                viewModel.router.showError(
                    screen = AnalyticsScreen.STAY_DOC,
                    errorTemplate = when (exception) {
                        UserSessionExpiredException -> ErrorTemplateModel.UserSessionExpired
                        SomethingWentWrongCheckDataException -> ErrorTemplateModel.SomethingWentWrongCheckDataOrNative
                        else -> ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.stayRetryKey.value)
                    }
                )
                viewModel.updateState { copy(isLoading = false) }
            }

            else -> {
                when (exception) {
                    is DocumentCheckFailedException -> {
                        // A failed document check keeps the user on the form. The first CybeLor
                        // field in the current variants, if one exists, has its selector closed,
                        // and a top notification is shown instead of an error screen.
                        val fields = viewModel.formHandler.variantsFlow.value
                        fields.filterIsInstance<CybeLorFieldViewModel>()
                            .firstOrNull()
                            ?.closeSelector()
                        viewModel.formHandler.notificationInteractor.showErrorTopDefault(
                            message = viewModel.formHandler.resourceManager.getString(
                                ValnoViaR.string.valnovia_document_field_not_passed_error_message
                            )
                        )
                    }

                    is UserSessionExpiredException -> viewModel.router.showError(
                        screen = AnalyticsScreen.STAY_DOC,
                        errorTemplate = ErrorTemplateModel.UserSessionExpired
                    )

                    else -> viewModel.router.showError(
                        screen = AnalyticsScreen.STAY_DOC,
                        errorTemplate = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.documentRetryKey.value)
                    )
                }
                // Cleared after every branch, so the screen does not stay in loading after a
                // failure.
                viewModel.updateState { copy(isLoading = false) }
            }
        }
    }
}
