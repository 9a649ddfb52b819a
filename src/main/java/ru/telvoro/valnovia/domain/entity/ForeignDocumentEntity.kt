/*
 * Foreign document reference of a numeric id and a type string, encodable with
 * kotlinx.serialization but not Parcelable.
 */
package ru.telvoro.valnovia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ForeignDocumentEntity(
    val id: Long,
    val type: String
)
