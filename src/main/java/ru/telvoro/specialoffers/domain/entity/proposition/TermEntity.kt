/*
 * Pairs a term's description with its value, both nullable strings.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class TermEntity (
    val description: String?,

    val value: String?,
)
