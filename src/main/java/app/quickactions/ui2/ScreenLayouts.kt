/*
 * Builds a Compose screen of a top bar with a back button, skeleton placeholder rows and a loading
 * button pinned to the bottom. topBarWithBack is the entry point: it stacks the top bar, the
 * skeleton groups from placeholderSpacers and loadingSkeleton, a SkeletonPlaceholder, a flexible
 * spacer and errorState in one Column. All sizes are fixed literals, so the layout uses no loaded
 * data. Only the back callback and the outer modifier come from the caller.
 */
package app.quickactions.ui2

import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.swipe.math.FloatUtils
import theme.ColorTokens
import composeui.TopBarComponents
import shapes.AccrualCategoryItem
import skeleton.SkeletonPlaceholder
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles

/**
 * Shows the button component in its loading state with empty text. The remembered no-op lambda
 * keeps the same click instance across recompositions instead of allocating a new one each time.
 */
@Composable
fun errorState(modifier: Modifier) {
    TextTalvaTra(
        btnModel = TorleViaModel(
            text = "",
            onClick = remember { {} }
        ),
        modifier = modifier,
        loading = true
    )
}

@Composable
fun topBarWithBack(
    onBackClick: () -> Unit,
    modifier: Modifier
) {
    // The background is drawn in the theme colour with the AccrualCategoryItem shape, so the whole
    // column, including the bottom button, sits on one shaped surface.
    Column(
        modifier = modifier.background(
            color = ColorTokens.backgroundColor(),
            shape = AccrualCategoryItem.shape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBarComponents.TopBarWithBackButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                ),
            onBackClick = onBackClick,
            isGrayLeftIcon = false
        )

        placeholderSpacers()

        loadingSkeleton()

        SkeletonPlaceholder(modifier = Modifier.padding(top = 20.dp))

        // weight(1f) takes all height left over by the rows above and pushes errorState to the
        // bottom. It only has space to fill when the caller's modifier gives the column a bounded
        // height.
        Spacer(modifier = Modifier
            .weight(1f)
        )

        errorState(modifier = Modifier
            .fillMaxWidth()
        )
    }
}

/**
 * Draws two header-like skeleton blocks. The first is 180 wide and 30 high with radius 8 after a
 * 32 dp top gap. The second is 240 by 18 with radius 6 after a 16 dp gap. PaddingValues with three
 * values sets start, top and end, leaving bottom at zero.
 */
@Composable
fun placeholderSpacers() {
    SkeletonItem(
        model = SkeletonSingleModel(
            paddings = PaddingValues(16.dp, 32.dp, 16.dp),
            width = FloatUtils(
                value = 180.0f
            ),
            height = 30.0f,
            blockCornerRadius = 8.0f,
            style = SkeletonStyles.createSkeletonStyle(),
            singleLineText = false,
            singleColorParagraph = false
        )
    )
    SkeletonItem(
        model = SkeletonSingleModel(
            paddings = PaddingValues(16.dp, 16.dp, 16.dp),
            width = FloatUtils(
                value = 240.0f
            ),
            height = 18.0f,
            blockCornerRadius = 6.0f,
            style = SkeletonStyles.createSkeletonStyle(),
            singleLineText = false,
            singleColorParagraph = false
        )
    )
}

/**
 * Draws three skeleton rows of height 20 and corner radius 6, with widths 144, 144 and 180. They
 * are separated by top gaps of 50, 50 and 48 dp, with 16 dp side insets. Each row has its own
 * model, so changing one row's look means editing that model alone.
 */
@Composable
fun loadingSkeleton() {
    SkeletonItem(
        model = SkeletonSingleModel(
            paddings = PaddingValues(16.dp, 50.dp, 16.dp),
            width = FloatUtils(
                value = 144.0f
            ),
            height = 20.0f,
            blockCornerRadius = 6.0f,
            style = SkeletonStyles.createSkeletonStyle(),
            singleLineText = false,
            singleColorParagraph = false
        )
    )
    SkeletonItem(
        model = SkeletonSingleModel(
            paddings = PaddingValues(16.dp, 50.dp, 16.dp),
            width = FloatUtils(
                value = 144.0f
            ),
            height = 20.0f,
            blockCornerRadius = 6.0f,
            style = SkeletonStyles.createSkeletonStyle(),
            singleLineText = false,
            singleColorParagraph = false
        )
    )
    SkeletonItem(
        model = SkeletonSingleModel(
            paddings = PaddingValues(16.dp, 48.dp, 16.dp),
            width = FloatUtils(
                value = 180.0f
            ),
            height = 20.0f,
            blockCornerRadius = 6.0f,
            style = SkeletonStyles.createSkeletonStyle(),
            singleLineText = false,
            singleColorParagraph = false
        )
    )
}
