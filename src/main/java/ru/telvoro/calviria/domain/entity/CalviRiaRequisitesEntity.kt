/*
 * Holds three string fields and a nested month-and-year value, all serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.calviria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CalviRiaRequisitesEntity(
    val embossedName: String,
    val cvv: String,
    val pan: String,
    val expirationDate: ExpirationDateEntity,
) {
    /**
     * Month and year are plain strings, so nothing here checks their range or format.
     */
    @Serializable
    data class ExpirationDateEntity(
        val month: String,
        val year: String,
    )
}
