/*
 * Immutable holder of a title text and a description text, compared by value.
 */
package ru.telvoro.brimemex.presentation.model

data class NextStatementModel(
    val titleText: String,
    val descriptionText: String,
)
