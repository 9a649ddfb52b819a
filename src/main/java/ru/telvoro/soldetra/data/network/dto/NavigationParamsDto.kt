package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

/** Параметры для навигационных действий */
@Serializable
data class NavigationParamsDto(
    val cleanStack: Boolean = false,
)
