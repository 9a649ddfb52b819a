package ru.telvoro.alrazo.compose.widget.tabs

/**
 * Модель состояния [ViennaTabs]
 */
interface ViennaTabsState {

}
