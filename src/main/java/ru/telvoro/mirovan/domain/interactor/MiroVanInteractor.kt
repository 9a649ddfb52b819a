/*
 * Exposes requests and errors through two observe methods, plus suspending operations that load or
 * fetch all requests, or submit, remove, cancel or look up one by application number.
 */
package ru.telvoro.mirovan.domain.interactor

import app.flow.Flow2

interface MiroVanInteractor {

    fun observeRequests(): Flow2<*>

    fun observeErrors(): Flow2<*>

    suspend fun loadAllRequests()

    suspend fun fetchRequests()

    suspend fun submitRequest(appNumber: String)

    suspend fun removeRequest(
        appNumber: String
    )

    suspend fun cancelRequest(
        appNumber: String
    )

    suspend fun getRequestDetails(
        appNumber: String
    )

    suspend fun handleEvent()
}
