/*
 * Draws a loading skeleton for the showcase screen, with only the back button doing anything. A
 * full-size Box stacks a 320dp cropped header image, a transparent top bar whose back icon calls
 * onBack, two skeleton sections and a bottom button block. Box children draw in declaration order,
 * so each later child is drawn over the earlier ones. ExpandableSection, ShimmerText and
 * ButtonsRow each call rememberShimmerColor on their own and paint their placeholder shapes with
 * its value.
 */
package app.showcase.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import shimmer.rememberShimmerColor
import theme.AppColors
import topbar.TopBar
import topbar.TopBarDefaults
import topbaricon.TopBarIcon

@Composable
fun ShowcaseScreen(onBack: () -> Unit) {
    // Children stack in this order: image, top bar, sections, then the buttons row on top of
    // everything.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background())
    ) {
        // A null contentDescription marks the image as decorative; Crop scales it to fill the full
        // width and 320dp height and trims the overflow.
        Image(
            painter = painterResource(id = tortezo.R.drawable.tortezo_showcase_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(320.dp),
            contentScale = ContentScale.Crop
        )

        // A transparent bar over the image, pushed below the status bar by statusBarsPadding, with
        // an empty title and only a back icon wired to onBack.
        TopBar(
            modifier = Modifier.statusBarsPadding(),
            title = AnnotatedString(""),
            subtitle = null,
            navigationIcon = TopBarIcon(
                null,
                null,
                onBack,
                painterResource(id = designsystem.R.drawable.vienna_icon_back)
            ),
            colors = TopBarDefaults.colors(Color.Transparent)
        )

        // The 300dp top padding starts the first section at 300dp, 20dp above the image's 320dp
        // bottom edge, so the sections overlap the image.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .padding(top = 300.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Two identical skeleton sections, separated by 8dp from spacedBy.
            repeat(2) {
                ExpandableSection()
            }
        }
        // Placed last so it draws over the sections; it needs this Box's scope to align itself.
        ButtonsRow()
    }
}

/**
 * The BoxScope receiver gives access to Modifier.align, so this can only be called inside a Box.
 */
@Composable
fun BoxScope.ButtonsRow() {
    val shimmerColor = rememberShimmerColor()

    Column(
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // Fades the content above into the bottom block
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            AppColors.surface()
                        )
                    )
                )
        )
        // The background comes before the paddings, so the surface color also fills the 24dp
        // sides, the 16dp bottom and the navigation bar inset, keeping the placeholder above the
        // system bar.
        Box(
            modifier = Modifier
                .background(AppColors.surface())
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding()
        ) {
            // Full-width, 56dp tall placeholder with 16dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(shimmerColor.value, RoundedCornerShape(16.dp))
            )
        }
    }
}

@Composable
fun ExpandableSection() {
    val shimmerColor = rememberShimmerColor()

    // Clipping before the background rounds the surface color; the paddings come after it, so they
    // fall inside the colored card (32dp top, 24dp bottom and sides).
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .background(AppColors.surface())
            .padding(top = 32.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp)
    ) {
        // Heading placeholder, 240 by 28dp.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(28.dp)
                .background(shimmerColor.value, RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Four rows; at 72dp each they add 288dp below the heading and its 20dp gap.
        repeat(4) {
            ShimmerText()
        }
    }
}

@Composable
fun ShimmerText() {
    val shimmerColor = rememberShimmerColor()

    // Each row is 72dp tall: the taller child is 48dp, plus 12dp of padding above and below.
    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(shimmerColor.value, RoundedCornerShape(12.dp))
        )
        Box(
            modifier = Modifier
                .width(140.dp)
                .height(20.dp)
                .background(shimmerColor.value, RoundedCornerShape(4.dp))
        )
    }
}
