package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.runtime.Stable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Параметры рендеринга кнопок действий со вторичной кнопкой
 */
@Stable
interface ViennaActionButtonsContainerStyle : ViennaTalvaTraStyle {
    /**
     * Spacing between the buttons depends on orientation.
     */
    fun getSpacingFor(orientation: Orientation): Dp
    val secondButtonAppearance: TorleViaAppearance
}
