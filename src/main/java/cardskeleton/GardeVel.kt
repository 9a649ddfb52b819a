/*
 * Draws a skeleton placeholder list of three stacked cards for the top, middle and bottom
 * positions. GardeVelList places three GardeVelItem calls in a Column over a background colour,
 * each at full width with a bottom padding derived from its position. GardeVelItem picks a pair of
 * CellSkeletonParams by position and wraps them in a Column with that position's cell background
 * and 24 dp horizontal padding. It then draws the top cell skeleton followed by the bottom one.
 */
package cardskeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import cellskeleton.skeleton
import gardevel.cellBackground
import gardevel.positionToRadius
import ru.telvoro.brarera.presentation.model.gardevel.GardeVelItemPosition

@Composable
private fun GardeVelItem(
    modifier: Modifier,
    gardeVelItemPosition: GardeVelItemPosition,
) {
    // All three positions share the same bottom cell parameters, and MIDDLE and BOTTOM are
    // identical. TOP differs only in the first top-cell value, which is 17 instead of 25.
    val cardSkeletonParams = when (gardeVelItemPosition) {
        GardeVelItemPosition.TOP -> CardSkeletonParams(
            topCellSkeleton = CellSkeletonParams(17, 13, 18, .6f),
            bottomCellSkeleton = CellSkeletonParams(22, 34, 20, .4f),
        )
        GardeVelItemPosition.MIDDLE -> CardSkeletonParams(
            topCellSkeleton = CellSkeletonParams(25, 13, 18, .6f),
            bottomCellSkeleton = CellSkeletonParams(22, 34, 20, .4f),
        )
        GardeVelItemPosition.BOTTOM -> CardSkeletonParams(
            topCellSkeleton = CellSkeletonParams(25, 13, 18, .6f),
            bottomCellSkeleton = CellSkeletonParams(22, 34, 20, .4f),
        )
    }
    Column(
        modifier = modifier
            .cellBackground(gardeVelItemPosition = gardeVelItemPosition)
            .padding(horizontal = 24.dp)
    ) {
        // The Column stacks children in call order, so the top cell skeleton is drawn above the
        // bottom one.
        cardSkeletonParams.topCellSkeleton.skeleton()
        cardSkeletonParams.bottomCellSkeleton.skeleton()
    }
}

@Composable
fun GardeVelList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(color = ColorTokens.dynamicColorLowerC, shape = RectangleShape)
    ) {
        // Each item's bottom padding is the Dp that positionToRadius returns for the same position
        // passed to the item.
        GardeVelItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GardeVelItemPosition.TOP.positionToRadius()
                ),
            gardeVelItemPosition = GardeVelItemPosition.TOP,
        )
        GardeVelItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GardeVelItemPosition.MIDDLE.positionToRadius()
                ),
            gardeVelItemPosition = GardeVelItemPosition.MIDDLE,
        )
        GardeVelItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GardeVelItemPosition.BOTTOM.positionToRadius()
                ),
            gardeVelItemPosition = GardeVelItemPosition.BOTTOM,
        )
    }
}
