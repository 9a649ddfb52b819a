/*
 * Immutable title and description texts, shaped like NextStatementModel but a separate type.
 */
package ru.telvoro.brimemex.presentation.model

data class TotalDebtModel(
    val titleText: String,
    val descriptionText: String,
)
