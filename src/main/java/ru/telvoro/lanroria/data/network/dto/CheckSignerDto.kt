/*
 * Serializable payload of a signer's email, names, birth date and identity document, where only
 * the middle name may be null.
 */
package ru.telvoro.lanroria.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckSignerDto(
    val email: String,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val birthDate: String,
    val identDoc: IdentDoc
) {
    /**
     * Identity document fields are all non-null strings, including the issue date.
     */
    @Serializable
    data class IdentDoc(
        val type: String,
        val series: String,
        val number: String,
        val issueDate: String
    )
}
