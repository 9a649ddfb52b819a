package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import j3.s_2
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Параметры рендеринга кнопок действий
 */
@Stable
interface ViennaTalvaTraStyle {
    val contentPadding: PaddingValues
    val shape: s_2
    /**
     * This TorleViaAppearance comes from the textButton package, not the widget package's
     * same-named interface.
     */
    val appearance: TorleViaAppearance
    val isFullWidth: Boolean
    val gapSize: Float
}
