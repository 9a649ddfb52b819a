package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.runtime.Stable
import app.coroutines3.k2_2
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Параметры рендеринга кнопок действий со вторичной кнопкой
 */
@Stable
interface ViennaActionButtonsContainerStyle : ViennaTalvaTraStyle {
    /**
     * Spacing depends on orientation, unlike the fixed gapSize inherited from the base style.
     */
    fun getSpacingFor(orientation: k2_2): Float
    val secondaryAppearance: TorleViaAppearance
}
