package ru.telvoro.alrazo.compose.widget.horizontalCard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Size configuration for a list of horizontal cards.
 */
@Stable
public interface ViennaHorizontalCardsSize {

    /** Padding for the list */
    public val outerPadding: PaddingValues

    /** Space between the cards */
    public val spacing: Dp
}
