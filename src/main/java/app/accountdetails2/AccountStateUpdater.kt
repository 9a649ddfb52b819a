/*
 * Builds an updated AccountDetailsState from an account and its close status, changing exactly one
 * widget per instance. Each instance is a state-reducing function: the caller passes the current
 * state and gets back a copy with only the chosen widget replaced. Every branch treats an account
 * as active when its status is Opened or AccountNotFound. The cards, open-card and main-actions
 * branches read their mappers, use cases and feature toggle from the view model's properties at
 * the moment invoke runs.
 */
package app.accountdetails2

import ru.telvoro.accountdetailsv2.R
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget.AccountCardsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget.AccountOpenCardV3WidgetState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.account.isRub

/**
 * Updates a single widget of [AccountDetailsState] for [account]; [kind] selects the widget:
 * 0 - cashback banner, 1 - miles banner, 2 - cards, 3 - open card banner, otherwise main actions.
 */
class AccountStateUpdater(
    @JvmField val viewModel: AccountDetailsViewModel,
    @JvmField val account: Account,
    @JvmField val status: AccountCloseStatus,
    @JvmField val kind: Int
) : (AccountDetailsState) -> AccountDetailsState {

    /**
     * Because each branch returns state.copy with a single field set, the other widgets pass
     * through untouched, so applying several instances in sequence combines their changes.
     */
    override fun invoke(state: AccountDetailsState): AccountDetailsState {
        when (kind) {
            0 -> {
                // The account's own balance or any one card's balance is enough; an account with a
                // null balance and no cards gets Gone even when active.
                val hasCashback = account.cashbackBalance != null ||
                    account.cards.any { card -> card.cashbackBalance != null }
                val isActive = status is AccountCloseStatus.Opened || status is AccountCloseStatus.AccountNotFound
                val cashbackBanner = if (hasCashback && isActive) {
                    CashbackBannerState.Visible(account.id, account.cba, account.typeId)
                } else {
                    CashbackBannerState.Gone
                }
                return state.copy(cashbackBanner = cashbackBanner)
            }
            1 -> {
                // Unlike the cashback banner, no balance is checked here: any active account gets
                // Visible with only its id.
                val dalraRix = if (
                    status !is AccountCloseStatus.Opened && status !is AccountCloseStatus.AccountNotFound
                ) {
                    DalraRixState.Gone
                } else {
                    DalraRixState.Visible(account.id)
                }
                return state.copy(dalraRix = dalraRix)
            }
            2 -> {
                val accountCardsMapper = viewModel.accountCardsMapper
                // Availability comes from the use case given both account and status; when it says
                // no, the widget is Gone regardless of how many cards exist.
                val cardsState = if (
                    accountCardsMapper.accountCardsAvailableUseCase.isAvailable(account, status)
                ) {
                    val cards = account.cards.map { card ->
                        accountCardsMapper.cardMapper.map(
                            card,
                            accountCardsMapper.resourceManager.getString(
                                R.string.account_details_v2_semantics_small_card,
                                card.semanticsPan
                            ),
                            card.cardIdV2
                        )
                    }
                    // The second argument flags an empty card list, so an available account with
                    // no cards still yields Content, with an empty list and the flag set to true.
                    AccountCardsWidgetState.Content(cards, account.cards.isEmpty())
                } else {
                    AccountCardsWidgetState.Gone
                }
                return state.copy(cardsState = cardsState)
            }
            3 -> {
                val openCardMapper = viewModel.openCardMapper
                val isAccountCardsAvailable =
                    openCardMapper.accountCardsAvailableUseCase.isAvailable(account, status)
                val isActive = status is AccountCloseStatus.Opened || status is AccountCloseStatus.AccountNotFound
                return state.copy(
                    openCardV3State = if (!isAccountCardsAvailable && isActive) {
                        AccountOpenCardV3WidgetState.Content
                    } else {
                        AccountOpenCardV3WidgetState.Gone
                    }
                )
            }
            else -> {
                val mainActionsMapper = viewModel.accountMainActionsMapper
                val rubCardsButton = mainActionsMapper.rubCardsButton
                val foreignCurrencyButton = mainActionsMapper.foreignCurrencyButton
                val baseButton = mainActionsMapper.baseButton
                val activeAccountButton = mainActionsMapper.activeAccountButton
                val isCardsEmpty = account.cards.isEmpty()
                val isActive = status is AccountCloseStatus.Opened || status is AccountCloseStatus.AccountNotFound
                // The reordered layout applies only to a rouble account with the toggle on. For an
                // active rouble account with cards, this gives active, base, rub cards; the other
                // branch gives base, active, rub cards.
                val buttons = if (
                    account.isRub() && mainActionsMapper.featureToggle.isMainActionsReorderEnabled()
                ) {
                    val isRub = account.isRub()
                    buildList {
                        if (isActive) {
                            add(activeAccountButton)
                        }
                        add(baseButton)
                        if (!isRub) {
                            add(foreignCurrencyButton.value)
                        } else if (isActive && !isCardsEmpty) {
                            add(rubCardsButton)
                        }
                    }
                } else {
                    val isRub = account.isRub()
                    buildList {
                        // The base button is dropped only for an inactive non-rouble account; for
                        // example, a closed foreign-currency account ends up with just the foreign
                        // currency button.
                        if (isRub || isActive) {
                            add(baseButton)
                        }
                        if (isActive) {
                            add(activeAccountButton)
                        }
                        // A non-rouble account gets the foreign currency button whatever its
                        // status, while the rub cards button needs an active account with at least
                        // one card.
                        if (!isRub) {
                            add(foreignCurrencyButton.value)
                        } else if (isActive && !isCardsEmpty) {
                            add(rubCardsButton)
                        }
                    }
                }
                return state.copy(mainActions = AccountMainActionsWidgetState.Content(buttons))
            }
        }
    }
}
