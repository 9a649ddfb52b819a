/*
 * Shows either the title text or a placeholder made of two centred rounded bars in a skeleton
 * colour, picked by isLarge. The colour is obtained before the branch, so rememberSkeletonColor
 * runs on every composition whichever branch is taken. The text branch is the only one tagged for
 * tests.
 */
package app.compose13

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import skeleton.rememberSkeletonColor
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Nav bar title with test tag; when [isLarge] is set, two shimmer-colored bars are shown instead of the text.
 */
@Composable
fun NavBarTitleView(
    text: String,
    isLarge: Boolean,
    modifier: Modifier,
) {
    // Called outside the if so the remembered value is kept across switches of isLarge instead of
    // being created anew each time the placeholder appears.
    val shimmerColor = rememberSkeletonColor()
    if (isLarge) {
        Column(modifier = modifier) {
            // First bar is 204 by 20 dp; the second, after an 8 dp gap, is 164 by 10 dp, both with
            // 4 dp corners and centred in the column.
            Box(
                modifier = Modifier
                    .width(204.dp)
                    .height(20.dp)
                    .background(shimmerColor.value, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            Box(
                modifier = Modifier
                    .width(164.dp)
                    .height(10.dp)
                    .background(shimmerColor.value, RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally),
            )
        }
    } else {
        // nav_bar_title_tag exists only here, so tests looking for it find nothing while the
        // placeholder is shown; the title may wrap to at most three lines.
        ViennaText(
            AnnotatedString(text),
            modifier.testTag("nav_bar_title_tag"),
            ColorTokens.textPrimary(),
            maxLines = 3,
            style = LocalViennaTypography.current.title,
        )
    }
}
