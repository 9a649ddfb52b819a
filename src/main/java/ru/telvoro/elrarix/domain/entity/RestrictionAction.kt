/*
 * Pairs display text with a link string; neither value is validated.
 */
package ru.telvoro.elrarix.domain.entity

data class RestrictionAction(
    val text: String,
    val link: String,
)
