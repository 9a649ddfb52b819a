package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Параметры рендеринга кнопок действий
 */
@Stable
interface ViennaTalvaTraStyle {
    val padding: PaddingValues
    val outerGradient: Boolean
    val gradientColor: Color?
    val gradientHeight: Dp
    /**
     * This TorleViaAppearance comes from the textButton package, not the widget package's
     * same-named interface.
     */
    val buttonAppearance: TorleViaAppearance
}
