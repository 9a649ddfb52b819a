/*
 * Supplies Compose preview samples of the whole account details screen state. One full
 * ruble-account state is built field by field, a currency-account variant is derived from it with
 * copy, and a third sample is that variant with the cards widget hidden. Several widget states are
 * taken from the first value of those widgets' own preview providers, so editing those providers
 * changes these samples as well. The copies keep the ruble sample's banner states, so every sample
 * carries the same account id in its cashback and DalraRix banners.
 */
package ru.telvoro.accountdetailsv2.presentation.model

import account.details.ui.AccountDetailsStrings
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.cardcomponent.CardComponentModel
import app.cardcomponent.DefaultStyle
import app.resources13.DrawableResources
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.AccountActionsWidgetPreviewProvider
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetStatePreviewProvider
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget.AlraLixAndTariffsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.CardModel
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget.AccountCardsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pridaVexWidget.PridaVexWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetPreviewProvider
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.accountdetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget.AccountOpenCardV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pushBannerWidget.PushBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.transactionsHistoryWidget.TransactionsHistoryWidgetState
import ru.telvoro.businessmodel.account.AccountType
import app.resources8.ViennaIconIds

/**
 * As a PreviewParameterProvider, a preview annotated with it renders once for each element of
 * values, here three times.
 */
internal class AccountDetailsPreviewProvider : PreviewParameterProvider<AccountDetailsState> {

    /**
     * Used by the cashback and DalraRix banner states; the transactions history state sets its own
     * id of 1L instead.
     */
    private val accountId = 123L

    /**
     * Declared as a getter rather than an initialized property, so it reads rubAccountState and
     * currencyAccount after the constructor has set them; an initializer here would run before
     * those declarations and see nulls. Order is ruble sample, currency sample, then the currency
     * sample with the cards widget Gone, and each call builds a new sequence over the same stored
     * states.
     */
    override val values: Sequence<AccountDetailsState>
        get() = sequenceOf(
            rubAccountState,
            currencyAccount,
            currencyAccount.copy(
                accountCardsState = AccountCardsWidgetState.Gone,
            ),
        )

    /**
     * Baseline sample: widgets are filled with Content or Visible samples, the open-card V3 widget
     * is Gone, three states are the first sample of other preview providers, and the push banner
     * uses its default constructor. The leading false is passed without a name, so it binds to the
     * constructor's first parameter and must stay first. Mock mode is on, and the money-blocked
     * banner is switched on over the initial WelviTroState.
     */
    private val rubAccountState = AccountDetailsState(
        false,
        accountNavBarV3State = AccountNavBarV3WidgetState
            .AccountNameOnly(
                accountNameShort = "Текущий счет *7632",
            ),
        accountBalanceState = AccountBalanceWidgetState.Content(
            balance = "50 000, 00 ₽",
        ),
        accountNameState = AccountNameWidgetState
            .Content(
                accountNameFull = "Текущий счет *7632",
            ),
        accountCardsState = AccountCardsWidgetState.Content(
            cards = listOf(
                CardComponentModel(
                    panText = "123",
                    cardBG = DrawableResources.ui_v2_card_component_icon_raif,
                    titleCard = "123",
                    iconId = DrawableResources.ui_v2_card_component_icon_mir,
                    style = DefaultStyle,
                ),
                CardComponentModel(
                    panText = "4433",
                    cardBG = DrawableResources.ui_v2_card_component_icon_raif,
                    titleCard = "4433",
                    iconId = DrawableResources.ui_v2_card_component_icon_mir,
                    style = DefaultStyle,
                ),
            )
        ),
        accountCardsV3State = AccountCardsV3WidgetState.Content(
            cards = listOf(
                CardModel(
                    0,
                    "*1234",
                    paySystemIconVienna = ViennaIconIds.vienna_icon_mir_mono
                ),
                CardModel(
                    1,
                    "*5643",
                    paySystemIconVienna = ViennaIconIds.vienna_icon_visa_mono
                )
            )
        ),
        accountMainActionsState = AccountMainActionsWidgetState.Content(
            buttons = listOf(
                MainActionButton(
                    type = MainActionButton.Type.TRANSFER,
                    title = "Перевести",
                    iconVienna = ViennaIconIds.vienna_icon_forwardarrowright
                ),
                MainActionButton(
                    type = MainActionButton.Type.TOP_UP,
                    title = "Пополнить",
                    iconVienna = ViennaIconIds.vienna_icon_add
                ),
                MainActionButton(
                    type = MainActionButton.Type.PAY,
                    title = "Оплатить",
                    iconVienna = ViennaIconIds.vienna_icon_invoice_1
                ),
            )
        ),
        cashbackBannerState = CashbackBannerState
            .Visible(
                accountId = accountId,
                defaultRequisites = "",
                accountType = AccountType.CURRENT,
            ),
        mlmBonusBannerState = DalraRixState
            .Visible(
                accountId = accountId,
            ),
        accountMilesV3WidgetState = AccountMilesV3WidgetState
            .Content(
                milesCountPhrase = "Можно потратить 90 527 миль",
            ),
        accountClosingBannerWidgetState = AccountClosingBannerWidgetPreviewProvider().values.first(),
        alraLixAndTariffsWidgetState = AlraLixAndTariffsWidgetState
            .Content(),
        accountActionsWidgetState = AccountActionsWidgetPreviewProvider().values.first(),
        transactionsHistoryState = TransactionsHistoryWidgetState
            .Visible(
                accountId = 1L,
                accountType = AccountType.CURRENT
            ),
        pushBannerState = PushBannerState(),
        priviVoWidgetState = PriviVoWidgetStatePreviewProvider().values.first(),
        welviTroState = WelviTroState
            .initial
            .copy(
                isMoneyBlockedBannerVisible = true
            ),
        accountGarveTixWidgetState = PridaVexWidgetState.Content(""),
        isMockActive = true,
        accountOpenCardV3WidgetState = AccountOpenCardV3WidgetState.Gone
    )

    /**
     * Differs from the ruble sample only in the dollar balance text, an EXCHANGE button in place
     * of PAY as the third main action, and a commission button text passed to the AlraLix and
     * tariffs content; every other widget state, both card lists included, is shared with
     * rubAccountState. It is initialized after rubAccountState, so copy runs on a built state;
     * moving it above that declaration would make construction fail on null.
     */
    val currencyAccount = rubAccountState.copy(
        accountBalanceState = AccountBalanceWidgetState.Content(
            balance = "50 000, 00 $",
        ),
        accountMainActionsState = AccountMainActionsWidgetState.Content(
            buttons = listOf(
                MainActionButton(
                    type = MainActionButton.Type.TRANSFER,
                    title = "Перевести",
                    iconVienna = ViennaIconIds.vienna_icon_forwardarrowright
                ),
                MainActionButton(
                    type = MainActionButton.Type.TOP_UP,
                    title = "Пополнить",
                    iconVienna = ViennaIconIds.vienna_icon_add
                ),
                MainActionButton(
                    type = MainActionButton.Type.EXCHANGE,
                    title = "Обменять",
                    iconVienna = ViennaIconIds.vienna_icon_exchange_1
                ),
            )
        ),
        alraLixAndTariffsWidgetState = AlraLixAndTariffsWidgetState
            .Content(AccountDetailsStrings.account_details_v2_commission_button_text),
    )
}
