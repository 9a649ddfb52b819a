/*
 * Skeleton placeholder layouts for a header, logo rows, an info page and action buttons, each
 * built from ShimmerBlock bars clipped to rounded rectangles. Each composable that draws bars
 * remembers its own transition from SkeletonStyles.rememberSkeletonTransition and hands that
 * object to every drawSkeleton call in its body, so the bars inside one composable share it.
 * PremiumBanner puts IconType2.Premium into LocalSkeletonStyle and then composes InfoHeader.
 * InfoPage stacks two title-like bars and a short caption bar, then composes six BrandLogo rows.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import controls.ControlDefaults
import gradient.Gradients
import shimmer.ShimmerBlock
import vienna.skeleton.IconType2
import skeleton.LocalSkeletonStyle
import vienna.skeleton.SkeletonStyles
import skeleton.drawSkeleton
import theme.ColorTokens

/**
 * Used both as the end color of the header gradient and as the background of the box below it, so
 * the fade ends in the same color the box is filled with.
 */
val accentColor = ColorTokens.paletteD

@Composable
fun PremiumBanner(
    showBack: Boolean,
    onClickBack: () -> Unit
) {
    // Code that reads LocalSkeletonStyle inside InfoHeader sees IconType2.Premium, and the ambient
    // value outside this block is unchanged.
    CompositionLocalProvider(LocalSkeletonStyle provides IconType2.Premium) {
        InfoHeader(modifier = Modifier)
    }
}

@Composable
fun InfoHeader(
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Fades from transparent into the accent background below
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    Gradients.linearGradientFromColors(
                        listOf(Color.Transparent, accentColor)
                    )
                )
        )

        Box(
            modifier = Modifier.background(accentColor, RectangleShape)
        ) {
            // Remembered, so recomposition reuses the same transition instead of creating a new
            // one.
            val loopTransition = SkeletonStyles.rememberSkeletonTransition()

            // Clip comes last in the chain, so the 16dp rounded corners fall on the 56dp bar and
            // not on the padded area around it.
            ShimmerBlock(
                j2_2.k(Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp))
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(16.dp)),
                true
            ) { drawSkeleton(loopTransition) }
        }
    }
}

@Composable
fun BrandLogo() {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        c_2.p(
            "",
            ControlDefaults.style(),
            null,
            null,
            true,
            false,
            ControlDefaults.colors(ColorTokens.controlPrimary, ColorTokens.controlSecondary)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Each BrandLogo call remembers its own transition, so the six rows in InfoPage do not
        // share one.
        val loopTransition = SkeletonStyles.rememberSkeletonTransition()

        // The 144dp by 20dp bar sits 16dp after the control, centered on the row's vertical axis.
        ShimmerBlock(
            Modifier
                .height(20.dp)
                .width(144.dp)
                .clip(RoundedCornerShape(4.dp)),
            true
        ) { drawSkeleton(loopTransition) }
    }
}

@Composable
fun InfoPage(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // This one transition drives the three bars in this column; the BrandLogo rows below use
        // their own.
        val loopTransition = SkeletonStyles.rememberSkeletonTransition()

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 12.dp)
        ) {
            // The 28dp box is taller than the 18dp bar, so centering leaves 5dp above and below
            // it, keeping the space a line of text would take.
            Box(
                modifier = Modifier.height(28.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                ShimmerBlock(
                    Modifier
                        .height(18.dp)
                        .width(180.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    true
                ) { drawSkeleton(loopTransition) }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // Same pattern: a 24dp box around an 18dp bar leaves 3dp on each side.
            Box(
                modifier = Modifier.height(24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                ShimmerBlock(
                    Modifier
                        .height(18.dp)
                        .width(240.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    true
                ) { drawSkeleton(loopTransition) }
            }
        }

        // Here the 28dp box holds a 12dp bar, leaving 8dp above and below.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 12.dp)
        ) {
            Box(
                modifier = Modifier.height(28.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                ShimmerBlock(
                    Modifier
                        .height(12.dp)
                        .width(180.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    true
                ) { drawSkeleton(loopTransition) }
            }
        }

        // Six identical rows, each with its own control and shimmer bar.
        repeat(6) {
            BrandLogo()
        }
    }
}

@Composable
fun ActionButtons(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        val loopTransition = SkeletonStyles.rememberSkeletonTransition()

        // A 40dp box around a 30dp bar leaves 5dp on each side, so with the 12dp spacer and the
        // 24dp box the column totals 76dp.
        Box(
            modifier = Modifier.height(40.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            ShimmerBlock(
                Modifier
                    .height(30.dp)
                    .width(180.dp)
                    .clip(RoundedCornerShape(7.dp)),
                true
            ) { drawSkeleton(loopTransition) }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier.height(24.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            ShimmerBlock(
                Modifier
                    .height(18.dp)
                    .width(240.dp)
                    .clip(RoundedCornerShape(5.dp)),
                true
            ) { drawSkeleton(loopTransition) }
        }
    }
}
