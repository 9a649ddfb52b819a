/*
 * Module-internal suspend request for ESIA info with a caller-chosen forceRefresh flag.
 */
package ru.telvoro.sybeza.domain.repo

internal interface MortgageEsiaInfoRepository {

    suspend fun requestEsiaInfo(forceRefresh: Boolean): Any?

}
