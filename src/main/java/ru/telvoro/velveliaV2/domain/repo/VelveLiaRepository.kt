/*
 * Declares the data-side contract for curtains: stored seen ids, feature flags, deeplink storage,
 * a banner stream, and suspending fetch and acknowledgement calls.
 */
package ru.telvoro.velveliaV2.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity

interface VelveLiaRepository {
    fun clearStoredDeeplink(deeplinkUrl: String)
    fun getAllCurtains(): Collection<CurtainEntity>
    fun getStoredSeenIds(): Set<Long>
    fun hasSeenCurtain(): Boolean
    fun isBannerEnabled(): Boolean
    fun isCurtainActive(): Boolean
    fun isSeen(curtainId: Long): Boolean
    fun markSeen(curtainId: Long)
    /**
     * The element type is nullable, so collectors must handle a null emission.
     */
    fun observeBanners(): Flow<CurtainEntity?>
    fun storePendingDeeplink(deeplinkUrl: String)
    suspend fun fetchCurtains()
    suspend fun saveAcknowledgement(curtainId: Long)
}
