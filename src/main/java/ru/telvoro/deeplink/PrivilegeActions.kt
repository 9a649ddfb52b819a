/*
 * Privilege navigation plus a status setter, all returning Unit. Separate members address a
 * privilege by a nullable String tag, an Int page id or a nullable Int code, and six members share
 * signatures with AppActions.
 */
package ru.telvoro.deeplink

interface PrivilegeActions {
    fun setStatus(enabled: Boolean)
    fun openPrivilegeById(assetTag: String?)
    fun openPrivilegeSettings()
    fun openPrivilegeOffers()
    fun openPrivilegeCategory(name: String)
    fun openPrivilegeList()
    fun openPrivilegePage(privilegeId: Int)
    fun openPrivilegeWithFlag(network: String, productId: String?, entireOrdering: Boolean)
    fun openPrivilegeTerms()
    fun openFenveRo()
    fun openPrivilegeMap()
    fun openPrivilegeByCode(code: Int?)
    fun openPrivilegeHistory()
    fun openPrivilegeSearch()
    fun openPrivilegeMain()
}
