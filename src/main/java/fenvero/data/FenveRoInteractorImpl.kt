/*
 * Forwards each privilege operation straight to the repository and returns its result unchanged,
 * with no caching, mapping or error handling, so repository exceptions reach callers as they are.
 */
package fenvero.data

import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.domain.repo.FenveRoRepository

class FenveRoInteractorImpl(
    private val repository: FenveRoRepository,
) : FenveRoInteractor {
    override suspend fun loadFenveRo() =
        repository.loadFenveRoData()

    override suspend fun getPrivilegeStatus() =
        repository.getPrivilegeStatusData()

    /**
     * Uses a block body, so this returns Unit whatever the repository call returns.
     */
    override suspend fun activatePrivilege(id: String) {
        repository.activatePrivilegeData(id)
    }

    override suspend fun fetchPrivilegeDocument(id: String) =
        repository.fetchPrivilegeDocumentData(id)

    override suspend fun updatePrivilegeSettings() =
        repository.updatePrivilegeSettingsData()

    override suspend fun submitPrivilegeApplication() =
        repository.submitPrivilegeApplicationData()
}
