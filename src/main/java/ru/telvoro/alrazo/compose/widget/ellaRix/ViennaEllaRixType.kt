/*
 * Groups the background, tint and border colours with an integer painter identifier for an ellaRix
 * type.
 */
package ru.telvoro.alrazo.compose.widget.ellaRix

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public interface ViennaEllaRixType {
    public val backgroundColor:     Color
    public val tintColor:           Color
    public val borderColor:         Color
    /**
     * This is a plain Int, and the interface gives it no range or meaning.
     */
    public val painterId:           Int
}
