package ru.telvoro.alrazo.compose.widget.horizontalCard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable

/**
 * Size configuration for a list of horizontal cards.
 */
@Stable
public interface ViennaHorizontalCardsSize {

    /** Cards width */
    public val cardWidth: Float

    /** Padding for the list */
    public val contentPadding: PaddingValues
}
