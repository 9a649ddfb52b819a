/*
 * Describes what the manage-subscription screen shows: a whole-screen Loading or Error, or Data
 * with the subscription's title, price and payment lines. Within Data, the account section has its
 * own Loading, Error or Data state, so it can load or fail apart from the rest; it starts as
 * Loading by default.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface ManageSubscriptionViewState : CoreViewState {
    data object Loading : ManageSubscriptionViewState
    data object Error : ManageSubscriptionViewState

    @Immutable
    sealed interface AccountDescriptionState {
        data object Loading : AccountDescriptionState
        data object Error : AccountDescriptionState
        /**
         * Account section once loaded; commissionInfo stays null unless a value is passed.
         */
        data class Data(
            val unselectedAccountTitle: String?,
            val onlyOneAccount: Boolean,
            val commissionInfo: String? = null,
        ) : AccountDescriptionState
    }
    data class Data(
        val subscriptionId: Int,
        val title: String,
        val priceTitle: String,
        val priceValueTitle: String,
        val priceValueSubtitle: String? = null,
        val payTitle: String,
        val payDate: String,
        val payFromAccountTitle: String? = null,
        val accountDescription: AccountDescriptionState? = AccountDescriptionState.Loading,
        val selectedAccount: CommissionAccountModel? = null,
        val cancelSubscriptionButtonTitle: String? = null
    ) : ManageSubscriptionViewState

}
