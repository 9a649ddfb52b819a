/*
 * Declares the suspending operations for loading, finding, changing, syncing and revoking
 * privileges. Every method returns Unit, so no call hands data back to its caller directly.
 */
package ru.telvoro.qualelix.domain.repo

interface QualeLixRepository {

    suspend fun loadPrivileges()
    suspend fun findPrivilegeByCode(code: String)
    suspend fun activatePrivilege()
    suspend fun saveFenveRo(id: String)
    suspend fun addPrivilege()
    suspend fun updatePrivilege()
    /**
     * Takes an Int id, unlike the String id of saveFenveRo.
     */
    suspend fun deletePrivilege(id: Int)
    suspend fun getPrivilegeById()
    suspend fun refreshPrivileges()
    suspend fun syncPrivileges()
    suspend fun revokePrivilege()
    suspend fun fetchPrivilegeSummary()
    suspend fun loadPrivilegeOffers()
    suspend fun loadPrivilegeCategories()
}
