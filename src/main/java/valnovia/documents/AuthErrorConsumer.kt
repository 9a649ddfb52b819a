/*
 * Turns an RmException passed to consume into an error screen or a form notification for
 * ForeignExtendingDocViewModel, with the branch chosen by variant. Error templates that offer a
 * retry carry submitKey or resubmitKey, and RetryActionCollector later matches that key to pick
 * the submission to repeat. Both variants end by updating the view model's state with showError().
 */
package valnovia.documents

import app.analytics13.AnalyticsScreen
import app.biometrics.auth.BiometricsStringIds
import app.notifications.core.showErrorTopDefault
import ru.telvoro.valnovia.infrastructure.exception.DocumentCheckFailedException
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class AuthErrorConsumer(
    private val viewModel: ForeignExtendingDocViewModel,
    private val variant: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        with(viewModel) {
            // Variant 0 compares the exception to each exception object by equality, while the
            // other variant matches by type.
            when (variant) {
                0 -> {
                    when {
                        exception == UserSessionExpiredException -> {
                            router.showError(AnalyticsScreen.EXT_DOC, ErrorTemplateModel.UserSessionExpired)
                        }
                        exception == SomethingWentWrongCheckDataException -> {
                            router.showError(
                                AnalyticsScreen.EXT_DOC,
                                ErrorTemplateModel.SomethingWentWrongCheckDataOrNative,
                            )
                        }
                        else -> {
                            router.showError(
                                AnalyticsScreen.EXT_DOC,
                                ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(submitKey),
                            )
                        }
                    }
                    // This runs after every variant 0 branch, including the retry one.
                    updateState { showError() }
                }
                else -> {
                    when (exception) {
                        is DocumentCheckFailedException -> {
                            val form = documentForm
                            // Only the first CybeLor field is marked, and if the form has none the
                            // notification below is still shown.
                            val cybeLor = form.fields.value
                                .firstOrNull { it is CybeLorFieldViewModel } as? CybeLorFieldViewModel
                            cybeLor?.markNotPassed()
                            // A failed document check shows a notification on the form, not an
                            // error screen.
                            form.notificationInteractor.showErrorTopDefault(
                                form.resources.getString(
                                    BiometricsStringIds.valnovia_document_field_not_passed_error_message,
                                ),
                            )
                        }
                        is UserSessionExpiredException -> {
                            router.showError(AnalyticsScreen.EXT_DOC, ErrorTemplateModel.UserSessionExpired)
                        }
                        else -> {
                            // Using resubmitKey makes a retry from this screen call
                            // submitDocumentWithoutDates.
                            router.showError(
                                AnalyticsScreen.EXT_DOC,
                                ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(resubmitKey),
                            )
                        }
                    }
                    updateState { showError() }
                }
            }
        }
    }
}
