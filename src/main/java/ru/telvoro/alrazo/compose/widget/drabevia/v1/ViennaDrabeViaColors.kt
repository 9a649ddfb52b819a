package ru.telvoro.alrazo.compose.widget.drabevia.v1

import androidx.compose.runtime.Stable

/**
 * Defines the color scheme for the ghost input text field.
 *
 * Contains color values for placeholder text and cursor styling.
 */
@Stable
interface ViennaDrabeViaColors {

    /**
     * Placeholder text color
     */
    val placeholderColor: Long

    /**
     * Text cursor color
     */
    val cursorColor: Long
}
