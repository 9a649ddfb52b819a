package ru.telvoro.alrazo.compose.widget.tooltip.v1.internal

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.graphics.Path

/**
 * Base scope for tooltip components
 */
@LayoutScopeMarker
interface ViennaTooltipScope {

    /**
     * Creates the tooltip shape
     */
    fun createTooltipShape(
        cornerRadius: Float,
        size: Long,
        arrowOffset: Long,
        arrowSize: Long,
    ): Path
}
