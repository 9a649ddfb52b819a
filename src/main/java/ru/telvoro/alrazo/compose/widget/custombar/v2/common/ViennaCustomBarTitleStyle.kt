package ru.telvoro.alrazo.compose.widget.custombar.v2.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Stable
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
    val titleStyle: TypographyStyle

    /**
     * The text style for the subtitle text.
     */
    val subtitleStyle: TypographyStyle

    /**
     * Maximum number of lines for the subtitle text.
     */
    val subtitleMaxLines: Int

    /**
     * Transition with which the title and subtitle container appears.
     */
    val textContainerEnterTransition: EnterTransition

    /**
     * Transition with which the title and subtitle container disappears.
     */
    val textContainerExitTransition: ExitTransition
}
