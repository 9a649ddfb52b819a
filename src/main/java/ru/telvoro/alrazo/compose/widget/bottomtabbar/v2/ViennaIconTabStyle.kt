/*
 * Icon tab appearance: indicator style, spacing, icon size, padding, label typography and a cap on
 * the badge count. Text and icon colors are resolved per selection state.
 */
package ru.telvoro.alrazo.compose.widget.bottomtabbar.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

@Stable
interface ViennaIconTabStyle {
    val indicatorStyle: ViennaIndicatorStyle
    val spacing: Dp
    val iconSize: Dp
    val contentPadding: PaddingValues
    val labelTextStyle: TypographyStyle
    val badgeMaxCount: Int
    /**
     * Must be called from composition. It returns a MutableState<Color> for the given selected
     * flag, so readers of its value are recomposed when it changes.
     */
    @Composable
    fun getTextColorState(selected: Boolean): MutableState<Color>
    @Composable
    fun getIconColorState(selected: Boolean): MutableState<Color>
}
