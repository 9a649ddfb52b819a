/*
 * Wraps an indicator model as a squircle badge; equality and hash both come from that model alone.
 */
package ru.telvoro.alrazo.compose.widget.squircle.v3

import app.ui.compose4.IndicatorModel
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge

/**
 * Бейдж-индикатор, описанный моделью [indicatorModel].
 */
class IndicatorBadge(
    val indicatorModel: IndicatorModel,
) : ViennaSquircleBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IndicatorBadge
        // The result rests entirely on IndicatorModel equality, so its own rules decide whether
        // two badges match.
        if (indicatorModel != other.indicatorModel) return false
        return true
    }

    override fun hashCode(): Int {
        return indicatorModel.hashCode()
    }
}
