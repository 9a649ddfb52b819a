package ru.telvoro.alrazo.compose.widget.base.snackBarHost

/**
 * Интерфейс для моделей данных элементов, содержащихся в сцр.
 */
interface ViennaAlertWhenItem
