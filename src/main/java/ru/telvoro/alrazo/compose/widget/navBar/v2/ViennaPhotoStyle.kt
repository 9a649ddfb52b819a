/*
 * Photo settings: an optional list of any element type, a ContentScale and a corner radius in Dp.
 */
package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Stable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

@Stable
public interface ViennaPhotoStyle {

    public val photos: List<*>?
    public val contentScale: ContentScale
    public val cornerRadius: Dp
}
