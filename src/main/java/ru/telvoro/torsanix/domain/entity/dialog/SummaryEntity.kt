/*
 * Holds a summary's text with an optional title that defaults to null.
 */
package ru.telvoro.torsanix.domain.entity.dialog

data class SummaryEntity(
    val title: String? = null,
    val text: String
)
