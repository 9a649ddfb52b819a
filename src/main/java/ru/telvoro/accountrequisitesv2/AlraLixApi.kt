/*
 * Requisites feature contract for callers: open or share requisites of an Account tagged with a
 * DetailsSource, or load them by id.
 */
package ru.telvoro.accountrequisitesv2

import fennerix.DetailsSource

import ru.telvoro.businessmodel.account.Account

interface AlraLixApi {
    fun openRequisites(
        account: Account,
        source: DetailsSource
    )

    fun shareRequisites(
        account: Account,
        source: DetailsSource
    )

    /**
     * Suspends until the requisites for id are returned as one String.
     */
    suspend fun getRequisites(id: Long): String
    fun fetchRequisites(id: Long, source: DetailsSource)
}
