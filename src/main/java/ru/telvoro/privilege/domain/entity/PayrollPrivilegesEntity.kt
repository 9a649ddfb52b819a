/*
 * Serializable list of privilege entries, each holding title, text and image strings.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PayrollPrivilegesEntity(
    val description: List<Privilege>
) {
    @Serializable
    data class Privilege(
        val title: String,
        val text: String,
        val image: String
    )
}
