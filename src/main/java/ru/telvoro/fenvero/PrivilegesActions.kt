/*
 * Declares one callback that opens a privilege identified by a string id.
 */
package ru.telvoro.fenvero

interface PrivilegesActions {
    fun openPrivilege(privilegeId: String)
}
