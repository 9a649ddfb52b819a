/*
 * Exposes a per-card cache stream as a star-projected Flow, items read as Any?.
 */
package ru.telvoro.mirelix

import kotlinx.coroutines.flow.Flow

interface CacheActions {

    fun observeCache(cardId: Long): Flow<*>
}
