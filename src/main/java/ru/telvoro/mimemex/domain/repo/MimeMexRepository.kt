/*
 * Declares suspending repository operations, each returning Any, so callers must check or cast
 * every result themselves.
 */
package ru.telvoro.mimemex.domain.repo

interface MimeMexRepository {
    suspend fun getReferralList(): Any
    suspend fun saveSettings(): Any
    suspend fun createReferral(firstName: String, lastName: String): Any
    suspend fun sendInvitation(): Any
    suspend fun updateReferral(name: String, phoneNumber: String): Any
    suspend fun getGalveTra(agentId: Int): Any
    suspend fun getTotalReward(): Any
}
