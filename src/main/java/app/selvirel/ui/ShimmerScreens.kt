/*
 * Draws loading placeholders for a screen whose content isn't shown yet. screenWithBack stacks a
 * tappable back icon, loadingSkeleton and cardSkeleton in one full-size column, in that order from
 * top to bottom. Each skeleton function calls rememberSkeletonTransition itself and paints all of
 * its bars with that transition's value. loadingSkeleton follows its three bars with four
 * SkeletonPlaceholder rows. cardSkeleton repeats the same three bars inside a block set between
 * two strips with rounded bottom corners.
 */
package app.selvirel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.theme.IconDefaults
import app.ui.skeleton.SkeletonPlaceholder
import app.ui.theme.ColorTokens
import vienna.skeleton.rememberSkeletonTransition

@Composable
fun loadingSkeleton() {
    // Every bar in this column reads this one value, so they all take the same color at the same
    // moment.
    val transition = rememberSkeletonTransition()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerA(), IconDefaults.icon)
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // Padding comes before size and background, so each bar is inset 16dp and its width (full,
        // 93dp or 201dp) is the colored bar itself, not counting the inset.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(transition.value, RoundedCornerShape(4.dp))
        )

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(93.dp)
                .height(28.dp)
                .background(transition.value, RoundedCornerShape(4.dp))
        )

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(201.dp)
                .height(28.dp)
                .background(transition.value, RoundedCornerShape(4.dp))
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Placeholder rows for the list content
        repeat(4) {
            // SkeletonPlaceholder decides what each row draws; here it only gets 16dp side and
            // 12dp vertical padding per row.
            SkeletonPlaceholder(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}

@Composable
private fun backButton(onClick: () -> Unit) {
    // The fixed 242dp height reserves the same space above the skeletons whatever size the icon
    // is.
    Column(
        modifier = Modifier.fillMaxWidth().height(242.dp)
    ) {
        // statusBarsPadding and the 16dp padding come before clickable, so the touch area is just
        // the icon, placed below the status bar.
        Image(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            contentDescription = "",
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .clickable { onClick() }
        )
    }
}

@Composable
fun screenWithBack(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(ColorTokens.dynamicColorLowerI())
    ) {
        // Call order sets the vertical order: back icon area, then list skeleton, then card
        // skeleton.
        backButton(onClick)
        loadingSkeleton()
        cardSkeleton()
    }
}

@Composable
fun cardSkeleton() {
    // This is a separate transition from the one in loadingSkeleton, and it colors only the bars
    // in this card.
    val transition = rememberSkeletonTransition()

    // This background has no shape, so the header color shows in the 8dp spacers and behind the
    // strips' rounded corners.
    Column(
        modifier = Modifier
            .background(ColorTokens.headerBackground())
    ) {
        // Strip with rounded bottom corners closing the section above
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(
                    ColorTokens.dynamicColorLowerA(),
                    RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
                )
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Uses the same bar sizes as loadingSkeleton but has no placeholder rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorTokens.dynamicColorLowerA(), IconDefaults.icon)
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(transition.value, RoundedCornerShape(4.dp))
            )

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(93.dp)
                    .height(28.dp)
                    .background(transition.value, RoundedCornerShape(4.dp))
            )

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(201.dp)
                    .height(28.dp)
                    .background(transition.value, RoundedCornerShape(4.dp))
            )
        }

        // A second strip with the same shape closes the block of bars.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(
                    ColorTokens.dynamicColorLowerA(),
                    RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
                )
        )

        // Leaves 8dp of header color below the closing strip.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
