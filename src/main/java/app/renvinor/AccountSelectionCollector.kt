/*
 * Turns an id chosen in an account list into the view state's selected destination. The id is
 * looked up first among plain accounts and then among market balances. When neither list matches,
 * the current content is revalidated unchanged. Both outcomes call owner.validateState before
 * owner.cancelOtp.
 */
package app.renvinor

import renvinor.mapper.WithdrawalStateMapperImpl
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.model.SelectedDestinationModel

internal class AccountSelectionCollector(
    private val owner: RenviNorViewModel,
    private val content: RenviNorViewState.Content,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val mapper = owner.withdrawalStateMapper
        val allAccounts = content.accounts
        // A market balance that is not a plain account is turned into one before it can be selected.
        val destination = allAccounts.firstOrNull { it.id == value }
            ?: content.markets.firstOrNull { it.id == value }?.let {
                mapper.buildBankAccount(it, content.translations.messages)
            }
        // An id found in neither list keeps content as it was, but still cancels the OTP just as a
        // successful pick does.
        if (destination == null) {
            owner.validateState(content)
            owner.cancelOtp()
            return
        }
        val destinationModel = SelectedDestinationModel(destination, mapper.accountFormatter.format(destination))
        // Selling is allowed only when the id belongs to marketsToPick, so an id found only in
        // accounts gives isSellAllowed = false.
        val isSellDestination = content.marketsToPick.any { it.id == value }
        val updated = content.copy(
            selectedDestination = destinationModel,
            isWithdrawAllowedToDestination = WithdrawalStateMapperImpl.isWithdrawAllowed(
                selected = destination,
                rules = content.rules,
                marketsToPick = content.marketsToPick,
            ),
            isSellAllowed = isSellDestination,
        )
        owner.validateState(updated)
        owner.cancelOtp()
    }
}
