/*
 * Builds the action buttons for the card details screen from the card's flags and availability
 * checks, and returns a copy of the given state with those buttons set as widget content. Each
 * call replaces only one of the two widget fields, chosen by mode. The other field keeps its
 * current value.
 */
package app.carddetails.presentation

import app.currency2.CurrencyUtils
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionsWidgetState

// mode 0 fills the V3 actions widget, any other value fills the regular actions widget
internal class ActionsStateUpdater(
    private val presenter: CardDetailsViewModel,
    private val card: Card,
    private val canChangePin: Boolean,
    private val cardStatus: CardStatus,
    private val mode: Int
) : (CardDetailsState) -> CardDetailsState {

    override fun invoke(currentState: CardDetailsState): CardDetailsState {

        when (mode) {
            0 -> {
                val mapper = presenter.cardActionsV3WidgetStateMapper
                // This list can be empty when the PIN cannot be changed, the card is alien and
                // closing is not allowed. Content is still set, holding the empty list.
                val actions = buildList {
                    if (canChangePin) {
                        add(ActionButton.ChangePin)
                    }
                    if (!card.alien) {
                        add(ActionButton.RenameCard)
                    }
                    if (mapper.closeCardAvailability.canClose(card, cardStatus)) {
                        add(ActionButton.CloseCard)
                    }
                }

                return currentState.copy(
                    actionsV3WidgetState = ActionsWidgetState.Content(actions, null)
                )
            }

            else -> {
                val mapper = presenter.cardActionsWidgetStateMapper
                val actions = buildList {
                    // ValdeTor is added with no condition, so this list always has at least one
                    // button. Buttons keep the order of the add calls.
                    add(ActionButton.ValdeTor)
                    if (canChangePin) {
                        add(ActionButton.ChangePin)
                    }
                    // Both checks must pass. For example, a digital card in a currency that allows
                    // cash orders gets no OrderCache.
                    if (CurrencyUtils.isCashOrderAvailable(card.currency) && !card.digital) {
                        add(ActionButton.OrderCache)
                    }
                    if (mapper.reissueAvailability.canReissue(card)) {
                        add(ActionButton.ReissueCard)
                    }
                    if (!card.alien) {
                        add(ActionButton.RenameCard)
                    }
                    if (mapper.closeCardAvailability.canClose(card, cardStatus)) {
                        add(ActionButton.CloseCard)
                    }
                }

                return currentState.copy(
                    actionsWidgetState = ActionsWidgetState.Content(actions, null)
                )
            }
        }
    }
}
