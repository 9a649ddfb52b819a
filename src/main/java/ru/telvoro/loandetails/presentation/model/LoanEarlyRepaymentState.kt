/*
 * View state for the early repayment options: an ordered list of items, each pairing a title
 * string resource, an icon drawable, a repayment type and a description that is absent, loading or
 * loaded text. The initial state offers partial repayment with no description, then full repayment
 * whose description is still loading.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.annotation.StringRes
import collections.StableList
import loandetails.impl.LoanDetailsStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.CoreViewState

data class LoanEarlyRepaymentState(
    @Size
    val items: StableList<LoanEarlyRepaymentItem>
) : CoreViewState {

    companion object {
        /**
         * Partial repayment comes first, full repayment second; only the full repayment entry
         * starts in the Loading description state.
         */
        fun initial(): LoanEarlyRepaymentState {
            return LoanEarlyRepaymentState(
                items = StableList(
                    listOf(
                        LoanEarlyRepaymentItem(
                            title = LoanDetailsStrings.loandetails_early_repayment_part,
                            description = Description.None,
                            icon = ViennaIconIds.vienna_icon_early_payment,
                            type = EarlyRepaymentType.REPAYMENT
                        ),
                        LoanEarlyRepaymentItem(
                            title = LoanDetailsStrings.loandetails_early_repayment_full,
                            description = Description.Loading,
                            icon = ViennaIconIds.vienna_icon_seal_stamp,
                            type = EarlyRepaymentType.REPAYMENT_FULL
                        )
                    )
                )
            )
        }
    }

    data class LoanEarlyRepaymentItem(
        @StringRes
        val title: Int,
        val description: Description,
        @DrawableRes
        val icon: Int,
        val type: EarlyRepaymentType
    )

    /**
     * None shows no description, Loading marks text not yet available, and Content carries the
     * text itself.
     */
    sealed interface Description {
        data object None : Description
        data object Loading : Description
        data class Content(val description: String) : Description
    }
}
