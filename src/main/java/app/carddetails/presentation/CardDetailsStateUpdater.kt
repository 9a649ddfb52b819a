/*
 * Produces one reducer per widget of the card details screen: each instance copies
 * CardDetailsState and replaces a single widget state derived from the card, the view model's
 * mappers and feature toggles. Callers apply several instances in turn through the view model's
 * updateState, and since each mode writes a different field they do not overwrite each other.
 */
package app.carddetails.presentation

import java.math.BigDecimal
import app.carddetails7.CardDetailsStrings
import app.currency2.CurrencyUtils
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget.TransactionsHistoryWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.limitsWidget.MireLixWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.nameWidget.CardNameWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.navBarWidget.CardNavBarWidgetState
import ru.telvoro.uiext.NumberFormats

// Mode selects the widget: 0 name, 1 nav bar, 2 balance, 3 requisites, 4 history, 5 limits, other card type.
internal class CardDetailsStateUpdater(
    val viewModel: CardDetailsViewModel,
    val card: Card,
    val mode: Int,
) : (CardDetailsState) -> CardDetailsState {

    /**
     * Secondary constructor with swapped parameter order that always selects mode 3, the
     * requisites widget.
     */
    constructor(card: Card, viewModel: CardDetailsViewModel) : this(viewModel, card, 3)

    override fun invoke(state: CardDetailsState): CardDetailsState {
        return when (mode) {
            0 -> state.copy(cardNameWidgetState = CardNameWidgetState.Content(card.formattedCardName()))
            1 -> {
                val navBarMapper = viewModel.navBarWidgetMapper
                val balance = NumberFormats.formatBalance(card.currency.symbol, card.balance)
                // The short-name toggle is inverted before being passed to formattedCardName.
                val cardName = card.formattedCardName(!navBarMapper.featureToggles.isShortCardNameEnabled())
                state.copy(cardNavBarWidgetState = CardNavBarWidgetState(balance, cardName))
            }
            2 -> {
                val balance = card.balance
                // A null balance is shown as zero; going through toString and BigDecimal(String)
                // keeps the double's shortest decimal form, e.g. 0.1 becomes BigDecimal 0.1
                // instead of the long binary expansion BigDecimal(0.1) would give.
                val amount = (balance ?: 0.0).toString()
                val formatted = NumberFormats.formatAmount(BigDecimal(amount), card.currency.symbol, true)
                state.copy(cardBalanceWidgetState = CardBalanceWidgetState.Content(formatted))
            }
            3 -> {
                // Requisites are flagged to open only when the screen was started with the
                // OPEN_REQUISITES action.
                val openRequisites = viewModel.action == Action.OPEN_REQUISITES
                state.copy(belbeTiaWidgetState = BelbeTiaWidgetState.Content(card, openRequisites))
            }
            4 -> state.copy(
                transactionsHistoryWidgetState = TransactionsHistoryWidgetState.Visible(card.cardIdV2),
            )
            5 -> {
                val limitsMapper = viewModel.limitsWidgetMapper
                val limitsState: MireLixWidgetState =
                    if (limitsMapper.featureToggles.isMireLixEnabled() && CurrencyUtils.isLimitsAvailable(card.currency)) {
                        MireLixWidgetState.Visible(card.cardIdV2)
                    } else {
                        MireLixWidgetState.Gone
                    }
                state.copy(mireLixWidgetState = limitsState)
            }
            else -> {
                val cardTypeMapper = viewModel.cardTypeWidgetMapper
                val status = CardStatus.ACTIVE_SUPP
                // Checks run from most specific: status ACTIVE_SUPP with digital true gets the
                // combined text, ACTIVE_SUPP alone the supplementary text, digital alone the
                // digital text, and anything else no text.
                val textRes: Int? = if (card.statusId == status && card.digital) {
                    CardDetailsStrings.card_details_v2_widget_card_type_supplementary_digital
                } else if (card.statusId == status) {
                    CardDetailsStrings.card_details_v2_widget_card_type_supplementary
                } else if (card.digital) {
                    CardDetailsStrings.card_details_v2_widget_card_type_digital
                } else {
                    null
                }
                // No matching text hides the widget; otherwise the string resource is resolved
                // through the mapper's context.
                val cardTypeState: CardTypeWidgetState = if (textRes == null) {
                    CardTypeWidgetState.Gone
                } else {
                    CardTypeWidgetState.Content(cardTypeMapper.context.getString(textRes))
                }
                state.copy(cardTypeWidgetState = cardTypeState)
            }
        }
    }
}
