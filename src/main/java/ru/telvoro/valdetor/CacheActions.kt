/*
 * Exposes cached tariffs and cached limits for an account as flows; each emitted value may be
 * null.
 */
package ru.telvoro.valdetor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.valdetor.domain.entity.ValdeTorEntity

interface CacheActions {
    fun observeCachedTariffs(accountId: Long): Flow<ValdeTorEntity?>
    fun observeCachedLimits(accountId: Long): Flow<ValdeTorEntity?>
}
