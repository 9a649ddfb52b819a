/*
 * Domain contract: a writable integer flow chosen by a premium flag, plus suspending calls that
 * load manager data and send a comment.
 */
package ru.telvoro.pelbezo.domain.interactor

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.pelbezo.domain.entity.ContactEntity

interface PelbeZoInteractor {
    /**
     * The notification count; 0 until a load succeeds.
     */
    fun observeBannerVisibility(isPremium: Boolean): MutableStateFlow<Int>
    suspend fun loadManagerInfo(): ContactEntity
    suspend fun loadBackupManager()
    suspend fun sendComment()
}
