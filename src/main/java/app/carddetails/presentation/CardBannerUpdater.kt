/*
 * Acts as a state-transforming function: given the current card details state, it returns a copy
 * with one banner widget replaced, built from the card and status captured at construction. Both
 * branches pass whether the status is a temporary block.
 */
package app.carddetails.presentation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.carddetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState

// Mode 0 updates the miles banner, any other mode the cashback banner.
internal class CardBannerUpdater(
    val viewModel: CardDetailsViewModel,
    val card: Card,
    val cardStatus: CardStatus,
    val mode: Int,
) : (CardDetailsState) -> CardDetailsState {
    override fun invoke(state: CardDetailsState): CardDetailsState {
        return when (mode) {
            // The miles branch ignores the cashback balance and always makes the widget visible
            // with the account id, card id and block flag.
            0 -> state.copy(
                dalraRixWidgetState = DalraRixState.Visible(
                    card.accountId,
                    card.id,
                    cardStatus is CardStatus.TemporaryBlocked,
                ),
            )
            else -> state.copy(
                cashbackBannerWidgetState = if (card.cashbackBalance != null) {
                    // The full card goes into the visible state along with the temporary-block
                    // flag.
                    CashbackBannerState.Visible(card, cardStatus is CardStatus.TemporaryBlocked)
                } else {
                    // A null cashback balance hides the banner.
                    CashbackBannerState.Gone
                },
            )
        }
    }
}
