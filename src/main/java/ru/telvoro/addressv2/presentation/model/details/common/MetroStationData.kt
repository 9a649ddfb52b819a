package ru.telvoro.addressv2.presentation.model.details.common

import j3.s_2

/**
 * Модель данных для станции метро.
 *
 * @property name название станции метро.
 * @property colors цвета ветки метро.
 */
data class MetroStationData(
    val name: String,
    val colors: Set<s_2>,
)
