/*
 * Quick-pick chip pairing a raw value with its display title.
 */
package ru.telvoro.cardless.presentation.model.withdraw

data class CardlessChip(
    val value: String,
    val title: String
)
