/*
 * Suspending account rename by numeric id and new name, with rename state observed as a SharedFlow
 * of String.
 */
package ru.telvoro.brimemex.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface ZaldeLiaInteractor {

    fun observeRenameState(): SharedFlow<String>

    suspend fun renameAccount(accountId: Long, newName: String)

}
