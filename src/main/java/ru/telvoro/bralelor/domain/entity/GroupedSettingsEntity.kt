/*
 * Bundles settings, a list of accounts and a default-bank availability flag into one value.
 */
package ru.telvoro.bralelor.domain.entity

import ru.telvoro.businessmodel.account.Account

data class GroupedSettingsEntity(
    val isDefaultBankAvailable: Boolean,
    val settingsEntity: SettingsEntity,
    val accounts: List<Account>,
)
