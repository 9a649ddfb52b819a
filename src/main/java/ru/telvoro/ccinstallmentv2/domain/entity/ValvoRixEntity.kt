/*
 * Holds the state of an instalment transfer screen: the available accounts, the loaded options,
 * optional benefits and the user's current choice. When no setup is passed, the default picks the
 * first source and destination account, leaves the amount unset and starts the option details
 * empty.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import java.math.BigDecimal
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class ValvoRixEntity(
    val accounts: TransferAccountsEntity,
    val options: SimpleLce<List<OptionsEntity.Option>>,
    val benefits: BenefitsEntity?,
    val currentSetup: CurrentSetupEntity =
        CurrentSetupEntity(
            sourceAccount = accounts.sourceAccounts.first(),
            destinationAccount = accounts.destinationAccounts.first(),
            amount = null,
            option = ResultHolder(Result.success(null)),
        ),
) {

    data class CurrentSetupEntity(
        val sourceAccount: TransferAccountsEntity.SourceAccountEntity,
        val destinationAccount: TransferAccountsEntity.DestinationAccountEntity,
        val amount: BigDecimal?,
        val option: SimpleLce<OptionsEntity.Option?>,
        val optionDetails: OptionDetailsBusinessState = OptionDetailsBusinessState.Empty,
        val transferAvailable: Boolean = false,
        val transferLoading: Boolean = false,
    )

    /**
     * Option details are either loading, absent, or loaded with their content.
     */
    sealed interface OptionDetailsBusinessState {
        data object Loading : OptionDetailsBusinessState

        data object Empty : OptionDetailsBusinessState

        data class Content(val optionDetails: OptionsDetailsEntity) : OptionDetailsBusinessState
    }
}
