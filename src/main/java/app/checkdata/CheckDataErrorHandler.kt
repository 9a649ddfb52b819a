/*
 * Reports failures of the check-data operations as error screens, with kind telling which
 * operation failed and so which template and retry key to use. Retryable templates carry one of
 * the view model's lazy keys; a later Retry action with that key is matched by
 * RetryActionCollector, which re-runs the matching operation. Kinds 1 and 2 also log a non-fatal
 * before routing, and kind 0, kind 2 and the fallback clear the loading flag.
 */
package app.checkdata

import app.analytics13.AnalyticsScreen
import ru.telvoro.valnovia.infrastructure.exception.CheckUserTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.DownloadOfferTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.GetUserDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.infrastructure.nonfatal.ValnoViaNonFatalException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CheckDataErrorHandler(private val viewModel: CheckDataViewModel, private val kind: Int) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (kind) {
            0 -> {
                val router = viewModel.router
                // Only a DownloadOfferTimeoutException gets a retry, keyed by formLazy so that
                // retrying calls loadCheckData again; an expired session has its own screen and
                // every other failure sends the user to the native flow.
                router.showError(
                    AnalyticsScreen.CHECK_DATA,
                    when (exception) {
                        is DownloadOfferTimeoutException ->
                            ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.formLazy.value)
                        is UserSessionExpiredException ->
                            ErrorTemplateModel.UserSessionExpired
                        else ->
                            ErrorTemplateModel.SomethingWentWrongGoNative
                    }
                )
                viewModel.setLoading(false)
            }
            1 -> {
                // The non-fatal is logged for every exception; a GetUserDataException gets the
                // no-data screen, while others carry fieldsLazy, whose retry relaunches
                // CheckDataWorker kind 1 under this handler with kind 1.
                viewModel.nonFatalLogger.value.logNonFatal(
                    ValnoViaNonFatalException.BiometricAuthCheckDataGetUserDataFailed(exception)
                )
                viewModel.router.showError(
                    AnalyticsScreen.CHECK_DATA,
                    when (exception) {
                        is GetUserDataException ->
                            ErrorTemplateModel.FailedToGetUserDataNoData
                        else ->
                            ErrorTemplateModel.FailedToGetUserData(viewModel.fieldsLazy.value)
                    }
                )
            }
            2 -> {
                viewModel.setLoading(false)
                val router = viewModel.router
                viewModel.nonFatalLogger.value.logNonFatal(
                    ValnoViaNonFatalException.BiometricAuthCheckDataCheckUserFailed(exception)
                )
                // A CheckUserTimeoutException is retryable with the checkedFieldsEmpty key, and a
                // retry with that key calls proceedToCompletion.
                router.showError(
                    AnalyticsScreen.CHECK_DATA,
                    when (exception) {
                        is CheckUserTimeoutException ->
                            ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.checkedFieldsEmpty.value)
                        is UserSessionExpiredException ->
                            ErrorTemplateModel.UserSessionExpired
                        else ->
                            ErrorTemplateModel.SomethingWentWrongGoNative
                    }
                )
            }
            else -> {
                // Reached for kind 3 and any other value; here the failure is always shown as
                // retryable with dataLazy, which re-runs CompleteForeignFormJob.
                viewModel.router.showError(
                    AnalyticsScreen.CHECK_DATA,
                    ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(viewModel.dataLazy.value)
                )
                viewModel.setLoading(false)
            }
        }
    }
}
