/*
 * Declares a store that builds one TransferEntity field by field: each setter records a single
 * value such as the bank, amount, contact, phone or one of four flags, and getTransferEntity reads
 * the assembled entity back.
 */
package ru.telvoro.valnodexV2.data.storage

import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity

interface TransferEntityCache {
    fun getTransferEntity(): TransferEntity
    fun setFlagOne(isFlagOn: Boolean)
    fun setBank(bank: BankEntity)
    fun setFlagTwo(isFlagOn: Boolean)
    fun setAmount(amount: Double)
    fun setFlagThree(isFlagOn: Boolean)
    /**
     * The list is star-projected, so a list of any element type is accepted.
     */
    fun setRecentTransfers(recentTransfers: List<*>)
    fun setContact(contact: ContactEntity)
    fun setPamEntities(pamEntities: Pam.PamEntities)
    fun setFlagFour(isFlagOn: Boolean)
    fun setPhone(phone: String)
}
