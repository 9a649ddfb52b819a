package ru.telvoro.brimemex.domain.interactor

import rename.RenameStateSource

interface ZaldeLiaInteractor {

    fun observeRenameState(): RenameStateSource

    /**
     * Suspends until renaming finishes and returns no value, so callers watch
     * observeRenameState().
     */
    suspend fun renameAccount(accountId: Long, newName: String)

}
