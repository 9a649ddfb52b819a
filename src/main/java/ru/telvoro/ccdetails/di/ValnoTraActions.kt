/*
 * Opens ValnoTra web as a ComposeFragment keyed by a String card id, while the unblock calls use
 * Long ids. checkUnblockStatus may return null, so callers must handle that.
 */
package ru.telvoro.ccdetails.di

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity

import ru.telvoro.core.view.ComposeFragment

interface ValnoTraActions {

    fun openValnoTraWeb(cardId: String, title: String): ComposeFragment

    fun openUnblockScreen()

    suspend fun checkUnblockStatus(cardId: Long): ValnoTraValidateEntity?

    suspend fun unblock(cardId: Long, code: String): Any?

    fun getUnblockState(): Flow<*>
}
