/*
 * Declares the domain operations for curtains: seen-id bookkeeping, pending deeplinks, lookups and
 * observation, plus two suspending calls that sync and acknowledge curtains.
 */
package ru.telvoro.velveliaV2.domain.interactor

import kotlinx.coroutines.flow.Flow
import app.flow.b2_2
import ru.telvoro.velveliaV2.domain.entity.VelveLiaEntity

interface VelveLiaInteractor {
    fun clearPendingDeeplink(deeplinkUrl: String)
    fun clearShownState()
    fun filterUnseenIds(ids: Set<Long>): Set<Long>
    fun getEntityById(id: Long): VelveLiaEntity?
    fun getSeenIds(): Set<Long>
    fun isCurtainVisible(): Boolean
    fun markCurtainSeen(id: Long)
    /**
     * Returns the imported b2_2 type rather than the Flow used by observeCurtainById.
     */
    fun observeBanner(): b2_2<VelveLiaEntity?>
    fun observeCurtainById(id: Long): Flow<VelveLiaEntity?>
    fun removeSeenIds(ids: Set<Long>): Set<Long>
    fun setPendingDeeplink(deeplinkUrl: String)
    suspend fun syncCurtains()
    suspend fun acknowledgeCurtain(curtainId: Long)
}
