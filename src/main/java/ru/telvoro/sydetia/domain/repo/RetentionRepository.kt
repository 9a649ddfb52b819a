/*
 * Suspending contract to fetch retention offers and save a retention decision.
 */
package ru.telvoro.sydetia.domain.repo

interface RetentionRepository {
    suspend fun getRetentionOffers(): Any?
    suspend fun saveRetentionDecision(): Any?
}
