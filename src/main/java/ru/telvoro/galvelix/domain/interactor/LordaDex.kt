/*
 * Declares suspend calls to fetch a balance, check whether selling is possible and send a selling
 * transfer, plus history, account, timeout and retry settings.
 */
package ru.telvoro.galvelix.domain.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto

interface LordaDex {
    /**
     * Results are typed Any?, so callers must check or cast them.
     */
    suspend fun fetchBalance(): Any?

    suspend fun checkSellingPossibility(request: PossibilityCheckRequestDto): Any?

    suspend fun sendSellingTransfer(request: SellingTransferRequestDto): Any?

    val history: List<*>

    val account: Account?

    fun setTimeoutMillis(timeout: Long)

    fun getRetryCount(): Int

    fun setRetryCount(count: Int)
}
