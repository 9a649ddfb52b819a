/*
 * Pairs a title and description with a details block that may be null.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RepositProfitabilityModel(
    val title: String,
    val description: String,
    val details: RepositProfitabilityDetailsModel?
)
