/*
 * Describes an illustration box: its fill colour, a fixed DpSize, and the ContentScale that fits
 * the content into that size.
 */
package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

@Stable
public interface ViennaIllustrationStyle {
    public val backgroundColor: Color
    public val size: DpSize
    public val contentScale: ContentScale
}
