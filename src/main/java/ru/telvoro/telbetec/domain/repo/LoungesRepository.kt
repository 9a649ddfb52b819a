/*
 * Declares lounge data access: fetching by code, listing, details, searching by city, schedules,
 * saving refunds and removing a cached lounge. Every suspend method returns Any?, so the
 * signatures promise no typed result.
 */
package ru.telvoro.telbetec.domain.repo

import ru.telvoro.telbetec.domain.entity.RefundEntity
import vq.f0_2

interface LoungesRepository {

    suspend fun fetchLoungeByCode(code: String, forceReload: f0_2): Any?

    suspend fun getLounges(): Any?

    suspend fun getLoungeDetails(): Any?

    suspend fun findLoungesByCity(
        city: String
    ): Any?

    suspend fun saveRefund(
        refund: RefundEntity
    ): Any?

    suspend fun getLoungeSchedule(): Any?

    fun removeCachedLounge(code: String)
}
