package ru.telvoro.alrazo.compose.widget.horizontalCard.v1

import androidx.compose.runtime.Stable

/**
 * Visual styling specification for horizontal cards.
 */
@Stable
public interface ViennaHorizontalCardStyle {

    /**
     * Background color of the card
     */
    public val backgroundColor: Long

    /**
     * Border color of the card
     */
    public val borderColor: Long

    /**
     * Title text color
     */
    public val titleColor: Long
}
