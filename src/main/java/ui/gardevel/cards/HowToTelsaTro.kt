/*
 * Draws a three-card skeleton. Structure stacks one StructureItem for each position, TOP, MIDDLE
 * and BOTTOM, on the background color token. Each item draws two SkeletonPlaceholder blocks whose
 * offsets, sizes and alphas come from a CardSkeletonParams chosen by position. The position also
 * sets each card's background through cellBackground and its bottom gap through
 * structureItemBottomPadding, so both helpers must handle all three positions.
 */
package ui.gardevel.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cells.cellBackground
import cells.structureItemBottomPadding
import ru.telvoro.brimemex.presentation.model.gardevel.HowToTelsaTroItemPosition
import skeleton.SkeletonPlaceholder
import theme.ColorTokens

@Composable
fun StructureItem(
    position: HowToTelsaTroItemPosition,
    modifier: Modifier = Modifier,
) {
    // The when covers each position with no else branch, so a new position needs its own params
    // here. TOP differs from MIDDLE and BOTTOM only in the upper block's topOffset, 17 instead of
    // 25; the lower block is the same for all three.
    val params = when (position) {
        HowToTelsaTroItemPosition.TOP -> {
            CardSkeletonParams(
                topCellSkeleton = CellSkeleton(
                    topOffset = 17,
                    height = 13,
                    width = 18,
                    alpha = 0.6f,
                ),
                bottomCellSkeleton = CellSkeleton(
                    topOffset = 22,
                    height = 34,
                    width = 20,
                    alpha = 0.4f,
                )
            )
        }

        HowToTelsaTroItemPosition.MIDDLE -> {
            CardSkeletonParams(
                topCellSkeleton = CellSkeleton(
                    topOffset = 25,
                    height = 13,
                    width = 18,
                    alpha = 0.6f,
                ),
                bottomCellSkeleton = CellSkeleton(
                    topOffset = 22,
                    height = 34,
                    width = 20,
                    alpha = 0.4f,
                )
            )
        }

        HowToTelsaTroItemPosition.BOTTOM -> {
            CardSkeletonParams(
                topCellSkeleton = CellSkeleton(
                    topOffset = 25,
                    height = 13,
                    width = 18,
                    alpha = 0.6f,
                ),
                bottomCellSkeleton = CellSkeleton(
                    topOffset = 22,
                    height = 34,
                    width = 20,
                    alpha = 0.4f,
                )
            )
        }
    }

    // Placeholders stack in order, upper then lower. The 24dp horizontal padding comes after the
    // position-based background in the modifier chain, so the background also spans the padded
    // area.
    Column(
        modifier = modifier
            .cellBackground(position = position)
            .padding(
                horizontal = 24.dp
            ),
    ) {
        SkeletonPlaceholder(
            params = params.topCellSkeleton,
        )

        SkeletonPlaceholder(
            params = params.bottomCellSkeleton,
        )
    }
}

@Composable
fun Structure(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(color = ColorTokens.bgColor)
    ) {
        // This list order fixes the on-screen order of the cards.
        val positions = listOf(
            HowToTelsaTroItemPosition.TOP,
            HowToTelsaTroItemPosition.MIDDLE,
            HowToTelsaTroItemPosition.BOTTOM,
        )

        // Each item fills the width and gets a bottom gap from structureItemBottomPadding for its
        // position.
        positions.forEach { position ->
            StructureItem(
                position = position,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = structureItemBottomPadding(position)),
            )
        }
    }
}
