/*
 * Draws a skeleton of the insurance screen while content loads: groupsCount rows of chipsCount
 * chip skeletons, several paragraph line skeletons, a shimmering block, a checkbox skeleton, and a
 * disabled, empty button pinned to the bottom of the enclosing Box. The button writes its measured
 * height into a remembered int state. The column reads that state as bottom padding, so the two
 * are linked only through that value. One remembered skeleton transition supplies the color for
 * both the block and the button.
 */
package insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import button.AppButtonModel
import button.Button
import buttoncolors.buttonColorScheme
import app.chat.ui2.buttonColors
import bottomsheet2.ButtonDefaults
import chip.ChipPlaceholderWidget
import placeholder.CheckboxPlaceholderWidget
import placeholder.ParagraphPlaceholderWidget
import skeleton.rememberSkeletonTransition
import spacing.copy
import theme.ColorTokens

/*
 * Loading placeholder for the insurance screen.
 *
 * Lays out the same structure as the real screen:
 * - rows of chip skeletons
 * - text line skeletons
 * - a shimmering block and a checkbox skeleton
 * - a button skeleton aligned to the bottom; its measured height is
 *   reserved as bottom padding of the content above
 */
@Composable
fun BoxScope.LoadingPlaceholderWidget(
    groupsCount: Int = 2,
    chipsCount: Int = 4,
) {
    // Starts at zero, so the first frame lays out the column with no bottom padding. Once the
    // button is measured, writing its height here recomposes the column with the reserved space.
    val bottomContentHeightPx = remember { mutableIntStateOf(0) }
    // Converts pixels to dp at the current density. For example, 168 px at density 3 gives 56 dp
    // of padding.
    val bottomContentHeightDp = with(LocalDensity.current) { bottomContentHeightPx.intValue.toDp() }

    // Read by both the shimmer block and the button colors, so they change color together.
    val transition = rememberSkeletonTransition()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .padding(bottom = bottomContentHeightDp)
    ) {
        // A groupsCount of zero or less draws no chip rows. The defaults give 2 rows of 4 chips,
        // or 8 chip skeletons.
        for (i in 0 until groupsCount) {
            Row(
                Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This loop's i shadows the outer one, and neither index is used inside.
                for (i in 0 until chipsCount) {
                    ChipPlaceholderWidget(null, false, null, 40, 70, chipPlaceholderContent)
                }
            }
        }
        ParagraphPlaceholderWidget(height = 12.dp)
        Spacer(Modifier.height(12.dp))
        ParagraphPlaceholderWidget(height = 18.dp)
        // Adds two more 12 dp lines with fraction 0f, each preceded by a 12 dp spacer.
        for (i in 0 until 2) {
            Spacer(Modifier.height(12.dp))
            ParagraphPlaceholderWidget(height = 12.dp, fraction = 0f)
        }
        Spacer(Modifier.height(16.dp))
        // The horizontal padding comes before clip, so the 20 dp rounded clip and the drawn
        // rectangle sit inside the 8 dp inset, while the height stays 56 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .drawBehind {
                    // Fills the clipped rounded area with the transition's current color on every
                    // draw.
                    drawRect(transition.value)
                }
        )
        Spacer(Modifier.height(8.dp))
        CheckboxPlaceholderWidget()
    }
    // The button has empty text, a no-op action and is disabled, so it only holds space and shows
    // the shimmer color. align needs the BoxScope receiver. onSizeChanged follows
    // navigationBarsPadding in the chain, so the reported height is measured inside that inset.
    Button(
        AppButtonModel(
            text = "",
            action = {},
            isEnabled = false,
        ),
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .onSizeChanged { size -> bottomContentHeightPx.intValue = size.height },
        theme = ButtonDefaults.style(
            contentPadding = ButtonDefaults.style().contentPadding.copy(bottom = 16.dp),
            background = ColorTokens.dynamicColorLowerA(),
            colors = buttonColorScheme(buttonColors(transition.value, ColorTokens.contentColor())),
        )
    )
}
