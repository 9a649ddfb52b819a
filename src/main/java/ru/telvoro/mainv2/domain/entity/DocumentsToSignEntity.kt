/*
 * Immutable pair of a title and a deeplink string, compared by value.
 */
package ru.telvoro.mainv2.domain.entity

data class DocumentsToSignEntity(
    val title: String,
    val deeplink: String
)
