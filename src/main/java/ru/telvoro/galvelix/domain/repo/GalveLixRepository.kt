/*
 * Declares the data contract for the selling flow: suspend calls that load account ids, check
 * whether selling is possible and submit the transfer, each reporting failure through Result,
 * alongside synchronous accessors for accounts, amount, timestamp and position.
 */
package ru.telvoro.galvelix.domain.repo

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.galvelix.data.network.dto.BraviTroAccountIds
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto

interface GalveLixRepository {

    suspend fun loadAccountIds(): Result<BraviTroAccountIds>

    suspend fun checkSellingPossibility(request: PossibilityCheckRequestDto): Result<String>

    suspend fun submitSellingTransfer(request: SellingTransferRequestDto): Result<String>

    fun setSellingAmount(amount: BigDecimal)

    fun setAccounts(list: List<Account>)

    fun getAccounts(): List<Account>

    fun setRequestTimestamp(timestamp: Long)

    /**
     * The return type is non-nullable, so an implementation must return an account or throw.
     */
    fun getSourceAccount(): Account

    fun getPosition(): Int

    fun setPosition(position: Int)

}
