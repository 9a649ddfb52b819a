package ru.telvoro.valnodexV2.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

/**
 * Produced by DrataNor; an empty accounts list maps to NoAccounts.
 */
data class AccountsEntity(
    val accounts: List<Account>
) : NecessaryCheck.CheckEntity
