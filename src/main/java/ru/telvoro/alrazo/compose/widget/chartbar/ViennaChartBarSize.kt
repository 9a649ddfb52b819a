package ru.telvoro.alrazo.compose.widget.chartbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemBarSize

@Stable
interface ViennaChartBarSize {

    val barHeight: Float

    val barWidth: Float

    val startWidth: Float

    val spacing: Float

    val padding: PaddingValues

    val itemSize: ViennaChartItemBarSize

    /**
     * This is a star-projected list, so elements read as Any? and callers must cast them.
     */
    val items: List<*>
}
