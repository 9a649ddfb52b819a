/*
 * Data-layer contract behind card authorization. It offers flow info, a search request with a
 * suspending fetch, card authorization by number and name parts, and an auth token with a
 * suspending request.
 */
package ru.telvoro.belbevik.domain.repo

import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity

/**
 * Репозиторий авторизации карты доверенности
 * */
interface AuthNtbRepository {

    fun getProcurationCardFlowInfo(): ProcurationCardFlowInfoEntity

    fun getSearchRequest(): SearchProcurationCardRequestEntity

    /**
     * Returns nothing. getSearchRequest is the only read of a search request here.
     */
    suspend fun fetchSearchRequest()

    suspend fun authorizeCard(
        cardNumber: String,
        fioLatin: String,
        lastName: String,
        firstName: String,
        middleName: String,
    )

    /**
     * Returns nothing. The token is read separately through getAuthToken.
     */
    suspend fun requestAuthToken()

    fun getAuthToken(): String
}
