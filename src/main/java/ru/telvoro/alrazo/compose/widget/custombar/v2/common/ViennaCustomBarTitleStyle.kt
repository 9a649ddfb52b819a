package ru.telvoro.alrazo.compose.widget.custombar.v2.common

import androidx.compose.runtime.Stable
import app.animation3.k1_2
import app.animation3.l1_2
import app.ixtario.content.TypographyStyle

/**
 * Extended style specification for title-based custom bar components.
 *
 * This interface extends [ViennaCustomBarStyle] with additional properties specific
 * to title-bearing custom bars.
 *
 * @see ViennaCustomBarStyle Base interface with common properties
 */
@Stable
interface ViennaCustomBarTitleStyle : ViennaCustomBarStyle {

    /**
     * The text style for the primary title text.
     */
    val titleTextStyle: TypographyStyle

    /**
     * Maximum number of lines for the primary title text.
     */
    val titleMaxLines: Int

    /**
     * Background drawn behind the title.
     */
    val titleBackground: l1_2
    /**
     * The text style for the subtitle text.
     */
    val subtitleTextStyle: TypographyStyle

    /**
     * Shape applied to the title, alongside titleBackground.
     */
    val titleShape: k1_2
}
