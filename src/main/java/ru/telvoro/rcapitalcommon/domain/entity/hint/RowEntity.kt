/*
 * Serializable title and value pair, both required strings, used as an entry in a hint's rows.
 */
package ru.telvoro.rcapitalcommon.domain.entity.hint

import kotlinx.serialization.Serializable

@Serializable
data class RowEntity(
    val title: String,
    val value: String,
)
