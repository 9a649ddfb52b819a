/*
 * Turns failed withdraw-flow calls into screen and state changes. In mode 0 it stops loading and
 * handles a ServerValidationException by code: it decodes the extra fields, opens an error screen
 * or keeps an inline message with suggestion chips, and tracks analytics. The outcome is then
 * written into the current Success state's inputErrorText and chips. Any other exception shows the
 * generic screen and clears both fields. Mode 1 serves the limits load started by
 * WithdrawLaunchLambda: it forwards to errorProcessor and tracks a limits-load error.
 */
package app.cardless.flow

import app.cardless.errorhandler.CardlessWithdrawErrorAdditionalFields
import cardless2.CurrencyFormatter
import app.common3.CommonUtils2
import app.logging2.LoggerHolder
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.withdraw.CardlessChip
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawErrorState
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Mode 0 handles errors of a withdrawal request, any other mode reports a failed limits load.
 */
class WithdrawErrorConsumer(
    private val viewModel: CardlessWithdrawViewModel,
    private val mode: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (mode) {
            0 -> {
                // Loading is cleared before branching, so every path leaves the screen out of the
                // loading state.
                viewModel.setLoading(false)
                val withdrawErrorHandler = viewModel.withdrawErrorHandler
                val router = withdrawErrorHandler.router
                LoggerHolder.Forest.debug()
                val error: CardlessWithdrawErrorState? =
                    if (exception is ServerValidationException) {
                        val errorsFields =
                            try {
                                // A decode failure falls back to a default
                                // CardlessWithdrawErrorAdditionalFields, so description and
                                // suggestions take the class defaults.
                                withdrawErrorHandler.json.decodeFromString(
                                    CardlessWithdrawErrorAdditionalFields.serializer(),
                                    exception.additionalFields,
                                )
                            } catch (e: Exception) {
                                CardlessWithdrawErrorAdditionalFields()
                            }
                        var chips: List<CardlessChip> = emptyList()
                        // The message starts as the server text. Every branch except
                        // VALIDATION_ERROR opens a screen and then nulls it, so only validation
                        // errors keep inline text.
                        var message: String? = exception.errorMessage
                        val code = exception.errorCode.uppercase()
                        when (code) {
                            "WITHDRAWAL_REJECTED" -> {
                                router.showErrorScreen(
                                    CardlessErrorScreenType.WithdrawalRejected(
                                        errorText = message,
                                        descriptionText = errorsFields.description,
                                    ),
                                )

                                message = null
                            }

                            "VALIDATION_ERROR" -> {
                                // Each suggested value becomes one chip. Its id is the value's
                                // toString and its text is the value formatted as rubles, so a
                                // value of 5000 gives the id "5000".
                                chips =
                                    errorsFields.suggestions.map { value ->
                                        CardlessChip(
                                            id = value.toString(),
                                            text = CurrencyFormatter.formatRubles(value),
                                        )
                                    }
                            }

                            "INTERNAL_ERROR" -> {
                                // INTERNAL_ERROR passes the server message to the generic screen.
                                // Unknown codes pass null instead.
                                CommonUtils2.showErrorScreen(message, router)

                                message = null
                            }

                            "ACCOUNTS_NOT_FOUND" -> {
                                router.showErrorScreen(
                                    CardlessErrorScreenType.AccountsNotFound(
                                        errorText = message,
                                        descriptionText = errorsFields.description,
                                    ),
                                )

                                message = null
                            }

                            else -> {
                                CommonUtils2.showErrorScreen(null, router)

                                message = null
                            }
                        }

                        val analyticsEventHandler = withdrawErrorHandler.analyticsEventHandler
                        // Only VALIDATION_ERROR goes to trackValidationError. Every other code,
                        // including rejected and accounts-not-found, goes to trackWithdrawalError
                        // lower-cased, for example "withdrawal_rejected".
                        if (code == "VALIDATION_ERROR") {
                            analyticsEventHandler.trackValidationError(code.lowercase())
                        } else {
                            analyticsEventHandler.trackWithdrawalError(code.lowercase())
                        }

                        // Chips are non-empty only for VALIDATION_ERROR, because every other
                        // branch leaves the empty list.
                        CardlessWithdrawErrorState(
                            inputErrorText = message,
                            chips = chips,
                        )
                    } else {
                        // A null error makes the state update below clear both the inline text and
                        // the chips.
                        CommonUtils2.showErrorScreen(null, router)

                        null
                    }

                // The state must already be Success. The cast throws ClassCastException for any
                // other state.
                val success = viewModel.stateData as CardlessWithdrawState.Success
                // copy keeps every other Success field and overwrites only inputErrorText and
                // chips.
                viewModel.stateData =
                    success.copy(
                        inputErrorText = error?.inputErrorText,
                        chips = error?.chips ?: emptyList(),
                    )
            }

            else -> {
                // The exception is processed before the analytics event is tracked with the view
                // model's entryPoint.
                viewModel.errorProcessor.process(exception)
                viewModel.analyticsEventHandler.trackLimitsLoadError(viewModel.entryPoint)
            }
        }
    }
}
