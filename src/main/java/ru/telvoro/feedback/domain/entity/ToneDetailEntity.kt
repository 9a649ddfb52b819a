/*
 * Pairs a header string with the list of chips that belong under it.
 */
package ru.telvoro.feedback.domain.entity

data class ToneDetailEntity(
    val header: String,
    val chips: List<ChipEntity>,
)
