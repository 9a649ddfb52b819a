package ru.telvoro.uiv2.compose.progress.progressBar

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Интерфейс для определения стиля сегментированного прогресс-бара.
 */
@Stable
interface SegmentedProgressBarStyle {
    /** Высота сегмента прогресс-бара. */
    val segmentHeight: Dp

    /** Промежуток между сегментами прогресс-бара. */
    val segmentSpacing: Dp

    /** Цвет активного сегмента прогресс-бара. */
    val activeColor: Color

    /** Цвет неактивного сегмента прогресс-бара. */
    val inactiveColor: Color
}
