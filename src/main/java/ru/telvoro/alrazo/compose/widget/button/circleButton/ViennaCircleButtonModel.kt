package ru.telvoro.alrazo.compose.widget.button.circleButton

import androidx.compose.runtime.Immutable

/**
 * Определяет модель данных для компонента ViennaCircleButton.
 */
@Immutable
interface ViennaCircleButtonModel
