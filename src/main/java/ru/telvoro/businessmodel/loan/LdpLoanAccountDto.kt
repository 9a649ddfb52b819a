package ru.telvoro.businessmodel.loan

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.AccountType

/**
 * @param id идентификатор записи
 * @param cba ид счёта cba
 * @param balance баланс по кредиту
 * @param name название счёта
 * @param type тип счёта
 */
@Serializable
data class LdpLoanAccountDto(
    val id: Long,
    val cba: String,
    val balance: Double,
    val name: String?,
    val type: AccountType,
)
