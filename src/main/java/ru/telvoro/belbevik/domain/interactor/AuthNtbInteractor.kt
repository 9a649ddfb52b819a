/*
 * Contract for card-based sub-authorization. It covers authorizing by card number and name parts,
 * requesting and reading an auth token, checking status, and refusing a procuration card.
 */
package ru.telvoro.belbevik.domain.interactor

import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity

/**
 * Интерактор подавторизации по карте
 * */
interface AuthNtbInteractor {

    fun getProcurationCardFlowInfo(): ProcurationCardFlowInfoEntity

    /**
     * This is a plain getter. The token is requested by the separate suspending requestAuthToken.
     */
    fun getAuthToken(): String

    fun getSearchRequest(): SearchProcurationCardRequestEntity

    /**
     * The name is passed twice: once as a single Latin string and once as separate last, first and
     * middle parts.
     */
    suspend fun authorizeNtb(
        cardNumber: String,
        fioLatin: String,
        lastName: String,
        firstName: String,
        middleName: String,
    ): Boolean

    suspend fun requestAuthToken()

    suspend fun checkAuthStatus()

    suspend fun refuseProcurationCard()
}
