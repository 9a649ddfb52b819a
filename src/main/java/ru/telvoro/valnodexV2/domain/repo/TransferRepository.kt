/*
 * Holds transfer state through getters and setters for account and phone, with nullable transfer
 * and Pam snapshots. Its suspending calls fetch transfer data, compute a commission for an amount
 * and send a request DTO.
 */
package ru.telvoro.valnodexV2.domain.repo

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity

interface TransferRepository {
    fun getTransfer(): TransferEntity?
    fun getPamEntities(): Pam.PamEntities?
    fun getAccount(): Account?
    fun setAccount(value: Account?)
    fun getPhone(): String
    fun setPhone(value: String)
    /**
     * Result<Unit> carries no data, so anything fetched has to be read through the other members.
     */
    suspend fun fetchTransferData(): Result<Unit>
    suspend fun getCommission(amount: BigDecimal): Result<CommissionEntity>
    fun getTransferHistory(): List<Any?>?
    suspend fun sendTransfer(payload: TransferRequestDto)
}
