/*
 * FAQ and how-it-works titles, marked immutable so Compose can treat them as stable.
 */
package ru.telvoro.jalraria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class BrasaVoInfo(
    val faqTitle: String,
    val howItWorksTitle: String
)
