/*
 * Kotlinx-serializable container holding a list of records, each a code plus nameRu and nameEn
 * strings.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageDirectoryActivityAreasEntity(
    val records: List<Record>
) {
    @Serializable
    data class Record(
        val code: String,
        val nameRu: String,
        val nameEn: String
    )
}
