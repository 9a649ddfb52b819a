package ru.telvoro.jalnorix.presentation.mapper

import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity
import ru.telvoro.jalnorix.presentation.model.AccountModel

/**
 * Maps the accounts of an application flow to one model per account.
 */
interface AccountsModelMapper {
    fun mapAccounts(applicationFlowEntity: ApplicationFlowEntity): List<AccountModel>
}
