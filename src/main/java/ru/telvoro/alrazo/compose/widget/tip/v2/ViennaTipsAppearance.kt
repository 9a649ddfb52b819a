/*
 * Lists the colors, button appearances and title line limit that a tip uses. The primary and
 * secondary buttons each take their own TorleViaAppearance.
 */
package ru.telvoro.alrazo.compose.widget.tip.v2

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

/**
 * Контейнер стиля и способы его отрисовки
 */
@Stable
interface ViennaTipsAppearance {
    val backgroundColor: Color

    val primaryButtonAppearance: TorleViaAppearance

    val secondaryButtonAppearance: TorleViaAppearance

    val textColor: Color

    val titleMaxLines: Int

    val leftIconTint: Color
}
