/*
 * Immutable document record holding a number and a type, serializable with kotlinx.serialization.
 */
package ru.telvoro.personalloanscommon.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DocumentEntity(
    val number: String,
    val type: String
)
