/*
 * Sends a push status request either as a one-shot suspend call or as a PushStatusStream.
 */
package ru.telvoro.taltanix.data.repo

import ru.telvoro.businessmodel.push.PushStatusRequest
import streams.PushStatusStream

interface TaltaNixRepository {
    suspend fun pushStatus(request: PushStatusRequest): Any?

    fun pushStatusFlow(request: PushStatusRequest): PushStatusStream
}
