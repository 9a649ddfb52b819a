/*
 * Builds the accounts-list screen state once, at construction, by mapping each Account to an
 * AccountListModel with a localized name, a formatted balance, an icon and a selection flag. It
 * then passes the result to updateState. Item clicks are forwarded to the interactor inside a
 * coroutine, and clearing the view model resets the shared AccountsListHolder reference.
 */
package app.accountslist

import accountslist.AccountsListHolder
import app.common5.fullName
import ru.telvoro.velsavel.presentation.mapper.AccountListModelMapper
import app.resources8.ViennaIconIds
import ru.telvoro.accountslist.domain.interactor.AccountsListInteractor
import ru.telvoro.accountslist.presentation.model.AccountListModel
import ru.telvoro.accountslist.presentation.model.AccountsListEvent
import ru.telvoro.accountslist.presentation.model.AccountsListState
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.formatSignedAmount
import ru.telvoro.uiext.stripZeroDecimals
import collections.StableList

class AccountsListViewModel(
    accounts: List<Account>,
    selectedAccountId: Long?,
    val interactor: AccountsListInteractor,
    accountListModelMapper: AccountListModelMapper,
) : BaseViewModel() {

    init {
        // The list is built only here, so later changes to the accounts are not reflected. The
        // balance stays null when the account has no balance; otherwise it is the signed amount
        // with zero decimals stripped, then a non-breaking space and the currency symbol.
        updateState(
            AccountsListState(StableList(accounts.map { account ->
                val id = account.id
                AccountListModel(
                    id = id,
                    description = account.fullName(
                        { resId: Int -> accountListModelMapper.resourceManager.getString(resId) },
                        { resId: Int, arg: String -> accountListModelMapper.resourceManager.getFormattedString(resId, arg) },
                    ),
                    balance = account.balance?.let { formatSignedAmount(it) }?.stripZeroDecimals()?.let { amount ->
                        "$amount\u00A0${account.currency?.symbol}"
                    },
                    currencyIcon = when (account.typeId) {
                        // Credit and saving accounts get a fixed type icon whatever their
                        // currency.
                        AccountType.CREDIT -> {
                            AccountListModel.CurrencyIcon.DrawableCurrencyIcon(ViennaIconIds.vienna_icon_card_credit)
                        }

                        AccountType.SAVING -> {
                            AccountListModel.CurrencyIcon.DrawableCurrencyIcon(ViennaIconIds.vienna_icon_percent)
                        }

                        else -> {
                            // Throws IllegalArgumentException, and construction fails, if any
                            // other account type has no currency.
                            val currencyId = requireNotNull(account.currency).id
                            val currencyDrawableRes = PaymentType.getDrawable(currencyId)
                            // Currencies without a dedicated icon are shown by their symbols
                            if (currencyDrawableRes == ViennaIconIds.vienna_icon_more_hor) {
                                AccountListModel.CurrencyIcon.SymbolsCurrencyIcon(currencyId)
                            } else {
                                AccountListModel.CurrencyIcon.DrawableCurrencyIcon(currencyDrawableRes)
                            }
                        }
                    },
                    isAccountEvlaRen = account.evlaren,
                    isAccountSelected = selectedAccountId != null && id == selectedAccountId,
                )
            })),
        )
    }

    /**
     * Runs the base cleanup first, then drops the holder reference.
     */
    override fun onCleared() {
        super.onCleared()
        AccountsListHolder.instance = null
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not an AccountsListEvent makes this cast throw ClassCastException, and
        // ItemClick is the only case handled.
        when (val event = viewEvent as AccountsListEvent) {
            is AccountsListEvent.ItemClick -> launchCoroutine {
                // Only the clicked model's id reaches the interactor, and the call runs in a
                // coroutine started by launchCoroutine.
                interactor.onAccountClick(event.accountModel.id)
            }
        }
    }
}
