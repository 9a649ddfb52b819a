package ru.telvoro.alrazo.compose.widget.drabevia.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle

/**
 * Defines dimensional properties for the ghost input component.
 *
 * Contains text styles and container padding.
 */
@Stable
interface ViennaDrabeViaSize {

    /**
     * Text styling configuration
     */
    val textStyle: TypographyStyle

    /**
     * Placeholder text styling configuration
     */
    val placeholderTextStyle: TypographyStyle

    /**
     * Internal padding around the text field content
     */
    val contentPadding: PaddingValues

    /**
     * Text style for the hint, kept apart from textStyle and placeholderTextStyle so each can
     * differ.
     */
    val hintTextStyle: TypographyStyle
}
