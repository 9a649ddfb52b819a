/*
 * Supplies Compose preview tooling with one fully populated CardDetailsState, so the card details
 * screen can be previewed without real data. The provider's values getter wraps the result of a
 * private builder in a one-element sequence. The builder fills every widget state with fixed
 * literals: formatted balance and name strings, quick-action and action button lists, banner
 * states and counters. Most widgets are set to Content or Visible. The money-blocked banner and
 * the MireLix widget are Gone, the push banner has visible = false, and popUp is null.
 */
package ru.telvoro.carddetailsv2.presentation.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.util2.ListFormatter
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget.TransactionsHistoryWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.limitsWidget.MireLixWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget.MoneyBlockedBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.nameWidget.CardNameWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.navBarWidget.CardNavBarWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.pushBannerWidget.PushBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState

/**
 * Implements PreviewParameterProvider, so a preview function bound to this provider receives each
 * element of values as its parameter. Here there is exactly one element, one complete state.
 */
class CardDetailsPreviewProvider : PreviewParameterProvider<CardDetailsState> {
    /**
     * A getter rather than a stored property, so each access calls createCardDetailsState again
     * and yields a new state object. sequenceOf with a single argument gives a one-item sequence,
     * so only one preview variant is produced.
     */
    override val values: Sequence<CardDetailsState>
        get() = sequenceOf(createCardDetailsState())

        /**
         * Builds the state with named arguments only. The same balance text goes to both the nav
         * bar and the balance widget, and the same card label goes to the nav bar's msisdn and the
         * name widget, so header and body match. The primary and secondary quick-action rows both
         * include Block. The full actions list has all six buttons, while the digital-card list
         * keeps only ChangePin, RenameCard and CloseCard. Numeric widget arguments are plain
         * literals such as 123 and 321.
         */
        private fun createCardDetailsState() = CardDetailsState(
            isRefreshing = false,
            navBarState = CardNavBarWidgetState(
                cardBalance = "123 456,78 ₽", msisdn = "Кэшбэк-карта *0893",
            ),
            cardBalanceState = CardBalanceWidgetState.Content("123 456,78 ₽"),
            cardNameState = CardNameWidgetState.Content("Кэшбэк-карта *0893"),
            cardTypeState = CardTypeWidgetState.Content("Цифровая"),
            primaryCardQuickActionsWidgetState = CardQuickActionsWidgetState.Content(
                ListFormatter(
                    listOf(
                        QuickActionButton.Transfer,
                        QuickActionButton.TopUp,
                        QuickActionButton.Block
                    )
                )
            ),
            secondaryCardQuickActionsWidgetState = CardQuickActionsWidgetState.Content(
                ListFormatter(
                    listOf(
                        QuickActionButton.SetPin,
                        QuickActionButton.Block,
                        QuickActionButton.Reissue
                    )
                )
            ),
            belbeTiaWidgetState = BelbeTiaWidgetState.Content(Card()),
            actionsWidgetState = ActionsWidgetState.Content(
                ListFormatter(
                    listOf(
                        ActionButton.ValdeTor,
                        ActionButton.ChangePin,
                        ActionButton.OrderCache,
                        ActionButton.ReissueCard,
                        ActionButton.RenameCard,
                        ActionButton.CloseCard,
                    )
                )
            ),
            digitalCardActionsWidgetState = ActionsWidgetState.Content(
                ListFormatter(
                    listOf(
                        ActionButton.ChangePin,
                        ActionButton.RenameCard,
                        ActionButton.CloseCard
                    )
                )
            ),
            popUp = null,
            pushNotificationBannerState = PushBannerWidgetState(visible = false),
            cashbackBannerWidgetState = CashbackBannerState.Visible(Card(), false),
            transactionsHistoryWidgetState = TransactionsHistoryWidgetState.Visible(123),
            blockingBannerState = CardBlockingBannerWidgetState.Visible(
                CardStatus.TemporaryBlocked.DataForBanner(
                    title = "Карта заблокирована",
                    theme = "Можете разблокироать её в любой момент, если карта не была у посторонних людей",
                    phone = "Позвонить",
                )
            ),
            setPinBannerWidgetState = SetPinBannerWidgetState.Visible,
            dalraRixWidgetState = DalraRixState.Visible(123, 321, false),
            moneyBlockedBannerState = MoneyBlockedBannerWidgetState.Gone,
            mireLixWidgetState = MireLixWidgetState.Gone,
        )
}
