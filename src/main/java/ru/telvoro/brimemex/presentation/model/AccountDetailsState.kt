/*
 * Holds the immutable view state for the account details screen as a CoreViewState, with nested
 * sub-states for installments, limit changes and NortaRen data. provideInitialState supplies the
 * starting value: an empty Account, the UNKNOWN tab, no info items, the LOADING lce state, an
 * Unknown close status and all optional sub-states null.
 */
package ru.telvoro.brimemex.presentation.model

import app.account.settings.AccountActionItem
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.core.mvvm.CoreViewState

data class AccountDetailsState(
    val account: Account,
    val tabSelectedData: AccountDetailsTab,
    val infoItems: List<AccountActionItem>,
    val lceState: AccountDetailsLceState,
    val accountStatus: AccountCloseStatus,
    val accountDetailsEntity: CreditCardAccountInfoEntity?,
    val installmentState: QualeTraState?,
    val changeLimitState: ChangeLimitState?,
    val storyState: StoryState?
) : CoreViewState {
    companion object {
        /**
         * Each call builds a fresh instance, so the screen starts in its loading state with no
         * sub-state filled in.
         */
        fun provideInitialState(): AccountDetailsState {
            return AccountDetailsState(
                account = Account(),
                tabSelectedData = AccountDetailsTab.UNKNOWN,
                infoItems = emptyList(),
                lceState = AccountDetailsLceState.LOADING,
                accountStatus = AccountCloseStatus.Unknown,
                accountDetailsEntity = null,
                installmentState = null,
                changeLimitState = null,
                storyState = null
            )
        }
    }

    /**
     * Groups the two installment availability flags with the NortaRen sub-state they are shown
     * alongside.
     */
    data class QualeTraState(
        val installmentTsAvailable: Boolean,
        val installmentTxAvailable: Boolean,
        val nortaRenState: NortaRenState
    )
    /**
     * Wrapping the flag lets changeLimitState be null when it is not yet set, which is separate
     * from an explicit false.
     */
    data class ChangeLimitState(
        val isChangeLimitAvailable: Boolean
    )

    /**
     * hasAnyNortaRen is stored separately and is not derived from nortaRen,
     * which may be null.
     */
    data class NortaRenState(
        val hasAnyNortaRen: Boolean,
        val nortaRen: NortaRenInfoEntity?,
        val nortaRenTooltipVisible: Boolean
    )
}
