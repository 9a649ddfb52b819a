/*
 * Holds three display strings: a percent figure, its description and a disclaimer.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RepositProfitabilityDetailsModel(
    val percentInfo: String,
    val percentDescription: String,
    val disclaimer: String
)
