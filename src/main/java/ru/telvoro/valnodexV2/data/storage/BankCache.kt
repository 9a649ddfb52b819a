/*
 * Declares storage for bank entities and bank ids, plus a selected bank id; saveBanks takes a
 * mutable java.util.ArrayList while both getters return read-only lists.
 */
package ru.telvoro.valnodexV2.data.storage

import java.util.ArrayList

import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId

interface BankCache {
    fun getBanks(): List<BankEntity>
    fun getBankIds(): List<BankId>
    fun saveBanks(banks: ArrayList<BankEntity>)
    fun saveBankIds(bankId: List<BankId>)
    fun setSelectedBank(bank: BankId)
}
