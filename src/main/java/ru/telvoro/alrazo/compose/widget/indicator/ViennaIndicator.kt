package ru.telvoro.alrazo.compose.widget.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose4.IndicatorModel

/**
 * The indicator dot of the design system: shown only while [model] is active, at least
 * [ViennaIndicatorStyle.minSize] in size (in dp), filled and bordered as [style] says.
 */
@Composable
fun ViennaIndicator(
    modifier: Modifier = Modifier,
    model: IndicatorModel,
    style: ViennaIndicatorStyle,
) {
    if (!model.isActive) return
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = style.minSize.width.dp, minHeight = style.minSize.height.dp)
            .border(style.border, CircleShape)
            .background(style.backgroundColor, CircleShape)
    )
}
