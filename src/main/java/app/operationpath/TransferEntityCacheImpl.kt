/*
 * Holds one in-progress TransferEntity and updates it one field at a time through copy. Each
 * setter needs a transfer to be present already, because none of them creates one.
 */
package app.operationpath

import ru.telvoro.valnodexV2.data.storage.TransferEntityCache
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity

internal class TransferEntityCacheImpl : TransferEntityCache {

    /**
     * Every setter reads this with !!, so calling a setter while it is null throws
     * NullPointerException.
     */
    private var transfer: TransferEntity? = null

    override fun getTransferEntity(): TransferEntity? = transfer

    override fun setFlagOne(flagOne: Boolean) {
        // The stored reference is replaced with the copy result, so callers should fetch
        // getTransferEntity again after a setter rather than keep an old reference.
        transfer = transfer!!.copy(flagOne = flagOne)
    }

    override fun setBank(value: BankEntity) {
        transfer = transfer!!.copy(bank = value)
    }

    override fun setFlagTwo(flagTwo: Boolean) {
        transfer = transfer!!.copy(flagTwo = flagTwo)
    }

    override fun setAmount(amount: Double) {
        transfer = transfer!!.copy(amount = amount)
    }

    override fun setFlagThree(flagThree: Boolean) {
        transfer = transfer!!.copy(flagThree = flagThree)
    }

    /**
     * Null entries in the list are accepted as they are.
     */
    override fun setRecentTransfers(value: List<TransferEntity?>) {
        transfer = transfer!!.copy(recentTransfers = value)
    }

    override fun setContact(value: ContactEntity) {
        transfer = transfer!!.copy(contact = value)
    }

    override fun setPamEntities(value: Pam.PamEntities) {
        transfer = transfer!!.copy(pamEntities = value)
    }

    override fun setFlagFour(flagFour: Boolean) {
        transfer = transfer!!.copy(flagFour = flagFour)
    }

    /**
     * A null phone is stored as given, which can clear a value set earlier.
     */
    override fun setPhone(phone: String?) {
        transfer = transfer!!.copy(phone = phone)
    }
}
