package ru.telvoro.addressv2.presentation.model.details.common

import androidx.compose.ui.graphics.Color

/**
 * Модель данных для станции метро.
 *
 * @property name название станции метро.
 * @property colors цвета ветки метро.
 */
data class MetroStationData(
    val name: String,
    val colors: Set<Color>,
)
