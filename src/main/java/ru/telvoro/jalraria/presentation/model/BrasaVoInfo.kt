package ru.telvoro.jalraria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class BrasaVoInfo(
    val faqTitle: String,
    val howItWorksTitle: String
)
