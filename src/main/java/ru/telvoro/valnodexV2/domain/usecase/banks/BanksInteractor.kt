/*
 * Bank operations for a transfer: a suspending fetch by phone returning banks.BanksResult, detail
 * loading and search with untyped results, saving a selection, and synchronous reads of top, all,
 * single and favorite banks.
 */
package ru.telvoro.valnodexV2.domain.usecase.banks

import java.util.ArrayList

import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId

interface BanksInteractor {

    suspend fun fetchBanks(phoneNumber: String): banks.BanksResult

    suspend fun loadBankDetails(
        bankId: BankId?,
        phoneNumber: String,
        fpErrorMessage: String?,
    ): Any?

    suspend fun searchBanks(query: String, phoneNumber: String?): Any?

    fun saveBankSelection(bankId: Long?, iconUrl: String?)

    fun getTopBanks(): ArrayList<BankEntity.BankFromSearch>

    fun getBanks(): List<BankEntity>?

    fun getBank(bankId: BankId): BankEntity?

    fun getFavoriteBanks(): List<BankEntity>
}
