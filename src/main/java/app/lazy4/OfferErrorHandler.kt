/*
 * Turns an RmException from one of the offer screen's requests into an error screen through the
 * ViewModel's router, and then clears isLoading. The kind set at construction identifies which
 * request failed, and with it which handle key goes into the retryable template.
 * FentaRiaViewModel's Retry collector matches that key to repeat the same request.
 */
package app.lazy4

import app.analytics13.AnalyticsScreen
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// kind 0 handles failures of the SOPD signing, any other kind handles failures of loading the offer
class OfferErrorHandler(
    private val viewModel: FentaRiaViewModel,
    private val kind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            // The exception type is not inspected here: every failure gets the retryable template
            // tagged with sopdHandleKey, so a Retry makes the ViewModel call getOfferPdf again.
            0 -> {
                viewModel.router.showError(
                    screen = AnalyticsScreen.OFFER,
                    template = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(
                        viewModel.sopdHandleKey
                    )
                )
                viewModel.updateState {
                    copy(isLoading = false)
                }
            }
            else -> {
                val router = viewModel.router
                // e is compared by equality with the two exception objects, so only those
                // instances get their own templates. Any other RmException gets the retryable
                // template tagged with retryHandleKey, and a Retry then repeats refreshSession.
                when (e) {
                    UserSessionExpiredException -> {
                        router.showError(
                            screen = AnalyticsScreen.OFFER,
                            template = ErrorTemplateModel.UserSessionExpired
                        )
                    }
                    SomethingWentWrongCheckDataException -> {
                        router.showError(
                            screen = AnalyticsScreen.OFFER,
                            template = ErrorTemplateModel.SomethingWentWrongCheckDataOrNative
                        )
                    }
                    else -> {
                        router.showError(
                            screen = AnalyticsScreen.OFFER,
                            template = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(
                                viewModel.retryHandleKey
                            )
                        )
                    }
                }
                // Cleared in every branch, because the success path that would otherwise clear it
                // did not finish.
                viewModel.updateState {
                    copy(isLoading = false)
                }
            }
        }
    }
}
