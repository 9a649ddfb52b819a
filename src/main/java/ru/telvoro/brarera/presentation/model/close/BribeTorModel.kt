/*
 * Holds one selectable item: its Long serno, plus term and opening date as display strings.
 */
package ru.telvoro.brarera.presentation.model.close

import androidx.compose.runtime.Immutable

@Immutable
data class BribeTorModel(
    val selected: Boolean,
    val serno: Long,
    val term: String,
    val openingDate: String,
)
