/*
 * Implements ViennaUcardSize with plain constructor values, so each property returns exactly what
 * was passed in; as a data class, equal values compare equal and copy can change one dimension.
 */
package app.ucard2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerSize
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

data class DefaultViennaUcardSize(
    override val squircleSize: ViennaSquircleDimensions,
    override val padding: PaddingValues,
    override val minHeight: Dp,
    override val rounding: Dp,
    override val textContainerSpacing: Dp,
    override val textContainerSize: ViennaUcardTextContainerSize,
    override val textContainerSkeletonWidths: List<Dp>,
    override val skeletonContentSize: DpSize,
) : ViennaUcardSize
