/*
 * Holds the parsed documents status response, a header and its forms.
 */
package ru.telvoro.ixtario.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsInfoDto(
    val header: String,
    val forms: List<Form>
)
