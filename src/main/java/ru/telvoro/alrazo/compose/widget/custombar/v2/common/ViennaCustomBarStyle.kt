package ru.telvoro.alrazo.compose.widget.custombar.v2.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle

/**
 * Styling specification for the custom bar component.
 *
 * This interface defines the visual appearance and layout properties for the
 * custom bar component.
 */
@Stable
interface ViennaCustomBarStyle {

    /**
     * The background color for the custom bar component.
     */
    val backgroundColor: Color

    /**
     * The default content padding applied to the custom bar.
     */
    val contentPadding: PaddingValues

    /**
     * The style configuration for the close button.
     */
    val closeButtonStyle: ViennaCircleButtonStyle

    /**
     * The minimal height of the bar's content.
     */
    val minContentHeight: Dp

    /**
     * Padding after the start content.
     */
    val startContentPaddingEnd: Dp

    /**
     * Padding before the end buttons.
     */
    val endButtonsPaddingStart: Dp

    /**
     * Space between the end buttons.
     */
    val endButtonsSpaceBetween: Dp
}
