/*
 * Handles card order errors by kind, and every kind logs telemetry under its own tag with the
 * inner exception. After that, suggestion errors hide the suggestions, card order errors may show
 * a message, fetch-flow errors reset navigation and fail the entity flow, and any other kind
 * clears the place id.
 */
package cardorder.presentation

import app.cardorder.CardOrderStrings
import app.logging2.Logger2
import gartero.ui.util.ResultHolder
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CardOrderErrorConsumer(
    private val presenter: CardOrderViewModel,
    private val kind: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (kind) {
            SUGGESTION_ERROR -> {
                presenter.telemetryActions.logError(
                    "ORDER_CARD_SUGGESTION_ERROR",
                    exception.innerException
                )
                presenter.updateState(HideAddressSuggestionsUpdater)
            }
            AO_ERROR -> {
                presenter.telemetryActions.logError(
                    "ORDER_CARD_AO_ERROR",
                    exception.innerException
                )
                // An FenviRixException is only logged and shows no card order message.
                if (exception !is FenviRixException) {
                    presenter.router.showMessage(
                        CardOrderStrings.cardorder_error_card_order
                    )
                }
            }
            // This kind also writes the exception text to Logger2 before telemetry, which no other
            // kind does.
            FETCH_FLOW_ERROR -> {
                Logger2.e(exception.toString())
                presenter.telemetryActions.logError(
                    "ORDER_CARD_FETCH_FLOW_ERROR",
                    exception.innerException
                )
                // Navigation history and stored payloads are both cleared before entityFlow is set
                // to a failed result wrapping a fixed error message.
                presenter.stepStack.clear()
                presenter.payloadsByStep.clear()
                presenter.entityFlow.value = ResultHolder(Result.failure(kotlin.Error("SimpleLceImpl error")))
            }
            else -> {
                presenter.telemetryActions.logError(
                    "ORDER_CARD_EXPRESS_DELIVERY_ERROR",
                    exception.innerException
                )
                presenter.updateState(ChangePlacesId(null))
            }
        }
    }
}

private const val AO_ERROR = 0
private const val SUGGESTION_ERROR = 1
private const val FETCH_FLOW_ERROR = 2
