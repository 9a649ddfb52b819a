/*
 * Styles the search widget with shared sizes, colours, paddings and line limits. It also holds
 * four ViennaSearchStateStyle sets, named for the idle, focused, error and disabled states.
 */
package ru.telvoro.alrazo.compose.widget.search.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Stable
public interface ViennaSearchStyle {
    public val backgroundColor: Color
    public val borderWidth: Dp
    public val cornerRadius: Dp
    public val elevation: Dp
    public val iconSize: Dp
    public val spacing: Dp
    /**
     * This flag is a style value and is independent of the disabledState set below.
     */
    public val isEnabled: Boolean
    public val contentPadding: PaddingValues
    public val idleState: ViennaSearchStateStyle
    public val focusedState: ViennaSearchStateStyle
    public val errorState: ViennaSearchStateStyle
    public val disabledState: ViennaSearchStateStyle
    public val maxLines: Int
    public val fieldHeight: Dp
    /**
     * Per-state paddings exist only for the focused, disabled and error states; idle relies on
     * contentPadding alone.
     */
    public val focusedPadding: PaddingValues
    public val disabledPadding: PaddingValues
    public val errorPadding: PaddingValues

}
