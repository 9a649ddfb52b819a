/*
 * Reports a failed close-account coroutine of ImportantConsiderViewModel to the user and hides its
 * progress bar. The flag set at construction picks one of two reporting paths, and both end by
 * resetting progressBarVisible.
 */
package sydetia.presentation.viewmodel

import accountclose.StringIds

import app.connection.StringUtils

import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class CloseErrorHandler(
    private val viewModel: ImportantConsiderViewModel,
    private val useDefaultErrorUi: Boolean,
) : ConsumerForAll {

    override fun consume(error: RmException) {
        if (useDefaultErrorUi) { // Обработка ошибки закрытия счета
            // An InvalidDataException with a formError that nonBlankOrNull does not turn into null
            // shows that text. Any other RmException, or a blank form error, falls back to the
            // generic OTP error string resolved through the resource manager.
            viewModel.router.showErrorMessage(StringUtils.nonBlankOrNull((error as? InvalidDataException)?.formError)
                ?: viewModel.resourceManager.getString(StringIds.sydetia_otp_error))

            viewModel.updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = false) }

        } else {
            // This path hands the string id itself to the router, not a resolved string, and also
            // records the error and fires an analytics call.
            viewModel.router.showErrorMessage(StringIds.sydetia_otp_error)
            viewModel.crashlytics.recordException(error)
            viewModel.analyticsEventHandler.trackScreenOpened()

            viewModel.updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = false) }
        }
    }
}
