/*
 * Declares suspending calls that fetch or cancel a MimeNexId from a token, each returning a
 * Result.
 */
package ru.telvoro.dalvinia.domain.interactor

import evlaren.device.Result

internal interface MimeNexIdInteractor {

    suspend fun fetchMimeNexId(token: String): Result

    suspend fun cancelMimeNexId(deviceToken: String): Result
}
