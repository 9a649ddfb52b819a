/*
 * Turns a failed request's RmException into user-facing feedback and a screen-state update on
 * CompleteDataViewModel, with the kind given at construction choosing the branch. Most branches
 * open an error template through the view model's router, and several templates carry one of the
 * view model's retry keys. RetryActionCollector later matches a Retry action's key against those
 * same keys to rerun the matching operation. Each branch also applies a ScreenStateReducer with a
 * fixed state id.
 */
package completedata

import app.analytics13.AnalyticsScreen
import valnovia.R
import app.navigation6.ScreenStateReducer
import app.notifications.core.showErrorTopDefault
import ru.telvoro.valnovia.infrastructure.exception.CheckUserTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.DocumentCheckFailedException
import ru.telvoro.valnovia.infrastructure.exception.DownloadOfferTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorStateConsumer(
    private val viewModel: CompleteDataViewModel,
    private val kind: Int // selects which request's failure is handled
) : ConsumerForAll {
    override fun consume(e: RmException) {
        // Kinds 0 to 3 have their own branches; any other value, negatives included, falls through
        // to the last branch.
        when (kind) {
            0 -> {
                // Kind 0 ignores the exception type: every failure gets the retry template keyed
                // by checkDataRetryKey, so a retry reruns restartLoading.
                viewModel.router.showError(
                    screen = AnalyticsScreen.CHECK_DATA,
                    model = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.checkDataRetryKey.value),
                )
                viewModel.updateState(ScreenStateReducer(stateId = 9))
            }

            1 -> {
                // Unlike the other branches, the state is applied before the error screen opens.
                // Only a CheckUserTimeoutException offers a retry, which leads to
                // validateAndProceed.
                viewModel.updateState(ScreenStateReducer(stateId = 1))
                viewModel.router.showError(
                    screen = AnalyticsScreen.COMPLETE_DATA,
                    model = when (e) {
                        is CheckUserTimeoutException ->
                            ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.checkUserRetryKey.value)

                        is UserSessionExpiredException -> ErrorTemplateModel.UserSessionExpired
                        else -> ErrorTemplateModel.SomethingWentWrongGoNative
                    },
                )
            }

            2 -> {
                viewModel.router.showError(
                    screen = AnalyticsScreen.COMPLETE_DATA,
                    model = when (e) {
                        // These two cases compare the exception by equality rather than by type;
                        // every other failure gets a retry keyed by refreshDataRetryKey, which
                        // leads to refreshData.
                        UserSessionExpiredException -> ErrorTemplateModel.UserSessionExpired
                        SomethingWentWrongCheckDataException ->
                            ErrorTemplateModel.SomethingWentWrongCheckDataOrNative

                        else -> ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(
                            viewModel.refreshDataRetryKey.value
                        )
                    },
                )
                viewModel.updateState(ScreenStateReducer(stateId = 10))
            }

            3 -> {
                // A failed document check stays on the form: the selector of the first
                // CybeLorFieldViewModel, if any, is closed and a top notification replaces the
                // error screen.
                when (e) {
                    is DocumentCheckFailedException -> {
                        // one of the document fields did not pass the check
                        viewModel.formController.buildFields()
                            .filterIsInstance<CybeLorFieldViewModel>()
                            .firstOrNull()
                            ?.closeSelector()

                        viewModel.formController.notificationInteractor.showErrorTopDefault(
                            viewModel.formController.resourceManager.getString(
                                R.string.valnovia_document_field_not_passed_error_message,
                            ),
                        )
                    }

                    is UserSessionExpiredException -> viewModel.router.showError(
                        screen = AnalyticsScreen.COMPLETE_DATA,
                        model = ErrorTemplateModel.UserSessionExpired,
                    )

                    else -> viewModel.router.showError(
                        screen = AnalyticsScreen.COMPLETE_DATA,
                        model = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(
                            viewModel.documentCheckRetryKey.value
                        ),
                    )
                }
                // State 11 is applied after any of the three outcomes above.
                viewModel.updateState(ScreenStateReducer(stateId = 11))
            }

            else -> {
                viewModel.router.showError(
                    screen = AnalyticsScreen.COMPLETE_DATA,
                    model = when (e) {
                        is DownloadOfferTimeoutException ->
                            ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.downloadOfferRetryKey.value)

                        is UserSessionExpiredException -> ErrorTemplateModel.UserSessionExpired
                        else -> ErrorTemplateModel.SomethingWentWrongGoNative
                    },
                )
                // A download-offer timeout gets a retry that reruns startSaving.
                viewModel.updateState(ScreenStateReducer(stateId = 12))
            }
        }
    }
}
