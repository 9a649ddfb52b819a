/*
 * Immutable settings state where every field has a default, so SettingsModel() alone is a valid
 * starting value; defaultBank may be null even though its default is a DefaultBankModel().
 */
package ru.telvoro.bralelor.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBanksEntity

data class SettingsModel(
    val allowTransfers: SwitchModel = SwitchModel(),
    val raiffDefaultBank: SwitchModel = SwitchModel(),
    val defaultBank: DefaultBankModel? = DefaultBankModel(),
    val isAccountVisible: Boolean = true,
    val account: AccountModel = AccountModel(-1L),
    val isInfoVisible: Boolean = false,
    val isDefaultBankAvailable: Boolean = false,
    val accounts: List<Account> = emptyList(),
    val approvedBanks: ApprovedBanksEntity = ApprovedBanksEntity(emptyList())
)
