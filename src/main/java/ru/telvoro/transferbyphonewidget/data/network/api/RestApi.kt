/*
 * Retrofit interface with two suspending GET calls: one reads the allow-transfers payment setting,
 * the other lists transfers by phone.
 */
package ru.telvoro.transferbyphonewidget.data.network.api

import retrofit2.http.GET

import ru.telvoro.transferbyphonewidget.data.network.dto.LastTransferDto
import ru.telvoro.transferbyphonewidget.data.network.dto.SettingsDto

interface RestApi {

    /**
     * Return types are nullable, and so are the list elements of the second call, so callers must
     * null-check both the response and each entry.
     */
    @GET("api/puh-sbp/ro/v1.0/settings/payments/allow-transfers")
    suspend fun getSettingsV2(): SettingsDto?

    @GET("api/puh-sbp/transfers-by-phone")
    suspend fun getPuhSbpZenbeTraByPhone(): List<LastTransferDto?>?
}
