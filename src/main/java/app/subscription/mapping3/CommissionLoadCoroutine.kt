/*
 * Suspending block that switches the account a managed subscription uses and refreshes the
 * commission shown for it. It marks the account description Loading and calls the repository with
 * the settings id and account number. It then stores the account on the ViewModel and writes a new
 * Data state with the returned commission info and the selected account.
 */
package app.subscription.mapping3

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.galrodex.domain.entity.CommissionInfoEntity
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState.AccountDescriptionState

public class CommissionLoadCoroutine(
    val viewModel: ManageSubscriptionViewModel,
    val account: CommissionAccountModel,
    val accountState: AccountDescriptionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val subscription: CommissionInfoEntity
        // Requires the ViewModel to already hold Data; otherwise the cast throws before any
        // repository call.
        val previousOrDefaultIfEmpty: ManageSubscriptionViewState.Data =
            viewModel.stateData as ManageSubscriptionViewState.Data
        viewModel.stateData = previousOrDefaultIfEmpty.copy(
            accountDescriptionState = AccountDescriptionState.Loading
        )
        subscription = viewModel.repo.changeSubscriptionStatus(
            viewModel.settingsId,
            account.number
        )
        viewModel.selectedAccount = account
        // State is read again after the suspending call instead of reusing the earlier copy, so
        // the update starts from whatever is current, including the Loading written above.
        var previousOrDefaultIfEmpty2: ManageSubscriptionViewState.Data =
            viewModel.stateData as ManageSubscriptionViewState.Data
        var accountDescriptionData: AccountDescriptionState.Data? = null
        // Only a Data description can carry commission info. For example, accountState Data with
        // old info is copied with subscription.commissionInfo, while accountState Loading makes
        // the description null.
        if (accountState is AccountDescriptionState.Data) {
            accountDescriptionData =
                accountState
        }
        previousOrDefaultIfEmpty2 = previousOrDefaultIfEmpty2.copy(
            accountDescriptionState = accountDescriptionData?.copy(commissionInfo = subscription.commissionInfo),
            selectedAccount = account
        )
        viewModel.stateData = previousOrDefaultIfEmpty2
    }
}
