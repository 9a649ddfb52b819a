/*
 * Immutable pair of title and description text, marked stable for Compose.
 */
package ru.telvoro.lantenex.presentation.model.common

import androidx.compose.runtime.Immutable

@Immutable
data class AccumulateSumInfoModel(
    val title: String,
    val description: String,
)
