/*
 * Turns a failed currency sale call into a screen or input change. Mode 0 hands the exception to
 * the view model's errorProcessor unchanged. Other modes switch loading off first. A
 * ServerValidationException then has its extra fields decoded, and its upper-cased error code
 * picks either an error screen or an inline message, after which one analytics event is tracked
 * for that code. Any other exception opens the generic error screen without analytics. Only
 * VALIDATION_ERROR yields an inline message, which is pushed into the amount input and moves
 * inputMode to ERROR.
 */
package app.cardless.flow

import app.cardless.errorhandler.CardlessCurrencySaleErrorFields
import cardless2.CurrencyFormatter
import app.common3.CommonUtils2
import app.logging2.LoggerHolder
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Mode 0 only passes the exception on, any other mode handles errors of a currency sale request.
 */
internal class CurrencySaleErrorConsumer(
    private val viewModel: CurrencySaleViewModel,
    private val mode: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (mode) {
            0 -> viewModel.errorProcessor.process(exception)

            else -> {
                // Loading is cleared before any branching, so every outcome below leaves the
                // screen out of the loading state.
                viewModel.setLoading(false)
                val currencySaleErrorHandler = viewModel.currencySaleErrorHandler
                val currency = viewModel.currency
                var message: String? = null
                val router = currencySaleErrorHandler.router
                LoggerHolder.Forest.debug()
                if (exception is ServerValidationException) {
                    val errorsFields =
                        try {
                            // If additionalFields cannot be decoded, a default
                            // CardlessCurrencySaleErrorFields is used instead. The decode failure
                            // never escapes the consumer, and description and
                            // availableSumSuggestions take the class defaults.
                            currencySaleErrorHandler.json.decodeFromString(
                                CardlessCurrencySaleErrorFields.serializer(),
                                exception.additionalFields,
                            )
                        } catch (e: Exception) {
                            CardlessCurrencySaleErrorFields()
                        }
                    val errorMessage = exception.errorMessage
                    // Upper-casing makes the match case-insensitive, so "validation_error" matches
                    // "VALIDATION_ERROR". The analytics calls below lower-case it again.
                    val code = exception.errorCode.uppercase()
                    when (code) {
                        "CURRENCY_SALE_REJECTED" -> {
                            router.showErrorScreen(
                                CardlessErrorScreenType
                                    .CurrencySaleRejected(
                                        errorText = errorMessage,
                                        descriptionText = errorsFields.description,
                                    ),
                            )
                        }

                        "VALIDATION_ERROR" -> {
                            // Joins errorMessage, one space and the suggestions, each formatted
                            // for the current currency and separated by joinToString's default ",
                            // ". So two suggestions A and B give "errorMessage A, B". With no
                            // suggestions, the text ends in a trailing space.
                            message =
                                "$errorMessage ${errorsFields.availableSumSuggestions
                                    .joinToString { suggestion ->
                                        CurrencyFormatter.formatCurrency(suggestion, currency)
                                    }}".toString()
                        }

                        "INTERNAL_ERROR" -> {
                            CommonUtils2.showErrorScreen(errorMessage, router)
                        }

                        "ACCOUNTS_NOT_FOUND" -> {
                            router.showErrorScreen(
                                CardlessErrorScreenType
                                    .AccountsNotFound(
                                        errorText = errorMessage,
                                        descriptionText = errorsFields.description,
                                    ),
                            )
                        }

                        else -> {
                            // Unrecognised codes open the generic screen with no text, ignoring
                            // the server message.
                            CommonUtils2.showErrorScreen(null, router)
                        }
                    }

                    val analyticsEventHandler = currencySaleErrorHandler.analyticsEventHandler
                    // VALIDATION_ERROR is tracked as "validation_error". INTERNAL_ERROR and
                    // unknown codes go to trackCurrencySaleError with the lower-cased code, for
                    // example "internal_error".
                    when (code) {
                        "ACCOUNTS_NOT_FOUND" -> analyticsEventHandler.trackAccountsNotFound()
                        "VALIDATION_ERROR" -> analyticsEventHandler.trackValidationError(code.lowercase())
                        "CURRENCY_SALE_REJECTED" -> analyticsEventHandler.trackCurrencySaleRejected()
                        else -> analyticsEventHandler.trackCurrencySaleError(code.lowercase())
                    }
                } else {
                    // Non-validation exceptions leave message null and track no analytics.
                    CommonUtils2.showErrorScreen(null, router)
                }

                message?.let {
                    viewModel.amountInputActions.setInputState(message, AmountInputActions.InputState.ERROR)
                    // The input is reset only when moving into ERROR from another mode. While
                    // inputMode is already ERROR, a repeated validation error just replaces the
                    // message.
                    if (viewModel.inputMode != AmountInputActions.InputState.ERROR) {
                        viewModel.amountInputActions.reset()
                    }
                    // inputMode is updated after the check above, so that check still sees the
                    // mode from before this error.
                    viewModel.inputMode = AmountInputActions.InputState.ERROR
                }
            }
        }
    }
}
