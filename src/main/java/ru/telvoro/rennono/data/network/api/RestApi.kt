package ru.telvoro.rennono.data.network.api

import ru.telvoro.rennono.data.network.dto.AccessRequest
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

/**
 * Both calls report only success or failure through Result<Unit>, with no response body.
 */
interface RestApi {

    suspend fun createCreditCardOrder(
        request: CreditCardOrderRequest
    ): Result<Unit>

    suspend fun checkAccessRequest(
        request: AccessRequest
    ): Result<Unit>
}
