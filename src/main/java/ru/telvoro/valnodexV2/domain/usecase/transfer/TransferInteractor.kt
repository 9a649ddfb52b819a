/*
 * Drives the transfer flow. It reads Pam entities, history, account, phone, bank and contact, and
 * sets phone, contact id and step. It also computes a commission, runs and confirms the transfer
 * and returns the current channel.
 */
package ru.telvoro.valnodexV2.domain.usecase.transfer

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransactionType

interface TransferInteractor {
    fun getPamEntities2(): Pam.PamEntities?
    fun getTransferHistory(): List<Any?>?
    fun getAccount(): Account?
    fun getPhone(): String
    fun getBank(): BankEntity?
    fun setPhone(value: String)
    fun setContactId(id: Long)
    fun getContact(): ContactEntity?
    suspend fun executeTransfer(
            amount: BigDecimal,
            commission: CommissionEntity,
            contact: ContactEntity,
            isFastpayUser: Boolean,
            transactionType: TransactionType
    ): Result<Any>
    suspend fun getCommission(amount: BigDecimal): Result<CommissionEntity>
    /**
     * The limit comes back as an Int per channel id, while amounts elsewhere in this interface are
     * BigDecimal.
     */
    fun getTransferLimit(channelId: Long): Int
    fun setStep(value: Int)
    /**
     * Has no parameters and no result, so whatever it confirms has to come from state set through
     * earlier calls.
     */
    suspend fun confirmTransfer()
    fun getChannel(): Pam.PamEntity.ChannelEntity
}
