package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.rememberUpdatedState
import app.common.ui.buildColorTokenMap
import theme.ColorTokens

/**
 * Model for description of the appearance of the histogram columns
 */
@Immutable
data class ChartBarStyleModel(
    val defaultColorName: String,
    val nonActiveColorName: String,
    val selectedColorName: String,
    val maxHeight: Int = BarMaxHeight,
    val minHeight: Int = BarMinHeight,
    val width: Int = BarMediumWidth,
    val startMinOffset: Int = BarMediumWidth / 3,
    val endMinOffset: Int = width + BarHorizontalPaddings,
    val barHorizontalPaddings: Int = 8,
) {

    /**
     * Getting the default color for a column from DS
     */
    @Composable
    fun defaultColor() = rememberUpdatedState(
        buildColorTokenMap().getOrDefault(
            key = defaultColorName,
            defaultValue = ColorTokens.defaultBarColor,
        )
    )

    /**
     * Get the non-active column color from DS
     */
    @Composable
    fun nonActiveColor() = rememberUpdatedState(
        buildColorTokenMap().getOrDefault(
            key = nonActiveColorName,
            defaultValue = ColorTokens.nonActiveBarColor,
        )
    )

    /**
     * Get the selected color of the column from DS
     */
    @Composable
    fun selectedColor() = rememberUpdatedState(
        buildColorTokenMap().getOrDefault(
            key = selectedColorName,
            defaultValue = ColorTokens.selectedBarColor,
        )
    )

    /**
     * Get the color of the unselected column
     */
    @Composable
    fun unselectedColor() = rememberUpdatedState(
        ColorTokens.unselectedBarColor
    )
}
