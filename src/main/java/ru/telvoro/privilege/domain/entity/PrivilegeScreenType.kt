/*
 * Closed set of screen variants: a digest with an entry point and counter, or privileges with
 * their data.
 */
package ru.telvoro.privilege.domain.entity

import ru.telvoro.privilege.presentation.model.PrivilegesData

sealed interface PrivilegeScreenType {
    data class Digest(
        val entryPoint: String,
        val counter: Int
    ) : PrivilegeScreenType

    data class Privileges(
        val params: PrivilegesData
    ) : PrivilegeScreenType
}
