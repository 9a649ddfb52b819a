/*
 * Builds one AccountSelectionModel cell from a transfer account entity and an AccountType supplied
 * separately by the caller.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.accountselection

import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType

internal interface AccountSelectionCellMapper {

    /**
     * Takes the type first, matching SetupModelHelperMapper.toAccountSelection.
     */
    fun toCell(
        accountType: AccountType,
        account: TransferAccountsEntity,
    ): AccountSelectionModel
}
