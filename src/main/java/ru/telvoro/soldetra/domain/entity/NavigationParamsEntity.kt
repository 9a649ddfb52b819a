package ru.telvoro.soldetra.domain.entity

/**
 * Параметры команды навигации.
 *
 * @property cleanStack Признак зачистки стека таргета, на который воздействует команда. Default = false.
 */
data class NavigationParamsEntity(
    val cleanStack: Boolean = false,
)
