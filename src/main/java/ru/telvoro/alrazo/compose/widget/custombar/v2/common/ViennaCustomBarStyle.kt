package ru.telvoro.alrazo.compose.widget.custombar.v2.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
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
    val backgroundColor: Long

    /**
     * The default content padding applied to the custom bar.
     */
    val contentPadding: PaddingValues

    /**
     * The style configuration for the close button.
     */
    val closeButtonStyle: ViennaCircleButtonStyle

    /**
     * The height of the custom bar in its expanded state.
     */
    val expandedHeight: Float
    /**
     * The height of the custom bar in its collapsed state.
     */
    val collapsedHeight: Float

    /**
     * Bounds kept separate from expandedHeight and collapsedHeight; nothing here requires one pair
     * to lie within the other.
     */
    val maxHeight: Float

    /**
     * Lower bound paired with maxHeight; implementations must keep it no greater than maxHeight.
     */
    val minHeight: Float
}
