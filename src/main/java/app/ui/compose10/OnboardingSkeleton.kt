/*
 * Builds a scrolling loading placeholder from skeleton bar models. A first list of two short bars
 * sits on a background with rounded bottom corners, followed by three identical lists of four bars
 * each. Every bar comes from skeletonItem, which fixes padding, corner radius and style, so bars
 * differ only in width and height.
 */
package app.ui.compose10

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import vienna.skeleton.SkeletonList
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel
import vienna.skeleton.createSkeletonStyle
import theme.ColorTokens

@Composable
fun skeleton(paddingValues: PaddingValues) = Column(
    modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()
        .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
        .verticalScroll(rememberScrollState())
) {
    // The outer bottom padding of 8dp sits outside the rounded background and separates it from
    // the lists below, while the top 8dp and bottom 24dp are applied inside it.
    SkeletonList(
        models = ViennaSkeletonListModel(
            models = buildList {
                repeat(2) {
                    add(skeletonItem(180f, 12f))
                }
            },
            paddingContainer = PaddingValues(),
        ),
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .background(
                ColorTokens.dynamicColorLowerA(),
                RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
            )
            .padding(top = 8.dp, bottom = 24.dp)
    )
    // Each pass adds a 242×24 bar, two 180×12 bars and a 121×28 bar, so the three passes add
    // twelve bars, fourteen in the whole layout counting the first list.
    repeat(3) {
        SkeletonList(
            models = ViennaSkeletonListModel(
                models = buildList {
                    add(skeletonItem(242f, 24f))
                    repeat(2) {
                        add(skeletonItem(180f, 12f))
                    }
                    add(skeletonItem(121f, 28f))
                },
                paddingContainer = PaddingValues(),
            ),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp)
        )
    }
}

/**
 * Width and height arrive as plain Float values and are turned into dp here, so 180f becomes
 * 180.dp.
 */
@Composable
private fun skeletonItem(
    width: Float,
    height: Float,
) = SkeletonSingleModel(
    padding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
    width = width.dp,
    height = height.dp,
    cornerRadius = 4.dp,
    style = createSkeletonStyle(),
    true,
    false
)
