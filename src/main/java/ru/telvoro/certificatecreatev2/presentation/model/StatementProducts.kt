/*
 * Groups the selectable account and card product models with the latest end date allowed.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import java.time.LocalDate

/**
 * maxEndDate is required, while either list may be left empty by default.
 */
data class StatementProducts(
    val maxEndDate: LocalDate,
    val accounts: List<StatementCreateModel.StatementProductModel> = emptyList(),
    val cards: List<StatementCreateModel.StatementProductModel> = emptyList(),
)
