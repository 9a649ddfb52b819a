package ru.telvoro.alrazo.compose.widget.horizontalCard.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Size configuration for a horizontal card.
 */
@Stable
public interface ViennaHorizontalCardSize {

    /** Height of the card */
    public val cardHeight: Dp

    /** Padding of the content  */
    public val contentPadding: PaddingValues

    /** Corner radius of the card */
    public val cornerRadius: Dp

    /** Text style of the title */
    public val titleTextStyle: TypographyStyle

    /** Spacing inside the card */
    public val spacing: Dp
}
