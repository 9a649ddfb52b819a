/*
 * Bundles every argument ClickableChipsItem needs, so ChipsItemFromModel can draw a chip from one
 * value; only the icons and modifier have defaults.
 */
package chips.item

import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions

data class ChipsItemModel(
    val iconLeft: ViennaChipsItemIcon? = null,
    val textContainer: ChipsTextContainer?,
    val iconRight: ViennaChipsItemIcon? = null,
    val modifier: Modifier = Modifier,
    val state: ChipState,
    val dimensions: ViennaChipsItemDimensions,
    val colors: ViennaChipsItemColors,
    val onClick: (() -> Unit)?
)
