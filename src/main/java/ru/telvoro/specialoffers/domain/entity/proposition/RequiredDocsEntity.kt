/*
 * Pairs a required-documents title with a nullable list of subtitle lines.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class RequiredDocsEntity (
    val title: String?,

    val subtitle: List<String>?,
)
