/*
 * Declares bank data access: a suspending transfer to a contact and bank that yields a BigDecimal
 * in a Result, synchronous lists of all and top banks, and suspending bank lookups keyed by phone
 * number.
 */
package ru.telvoro.valnodexV2.domain.repo

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.BankListEntity

interface BanksRepository {

    suspend fun makeTransfer(
        account: Account,
        contact: String,
        bankId: BankId,
        comment: String,
    ): Result<BigDecimal>

    fun getAllBanks(): List<BankEntity>

    fun getTopBanks(): List<BankEntity>

    suspend fun getBank(phoneNumber: String): Result<BankListEntity>

    suspend fun fetchBank(phoneNumber: String, bankId: String): Result<BankEntity>
}
