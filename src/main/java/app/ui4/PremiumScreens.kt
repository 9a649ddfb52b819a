/*
 * Provides two premium-styled composables. showPremiumScreen binds DesignTheme.Premium to
 * LocalDesignTheme and then composes PremiumScreenContent, handing it the back callback unchanged.
 * showPlaceholder draws a fixed loading skeleton: a cropped header image above four rounded bars.
 * All four bars are coloured from one shared shimmer state.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import designsystem.DesignTheme
import designsystem.LocalDesignTheme
import designsystem.rememberShimmerColor

import palette.PremiumColors

import premiumcommon.R

object PremiumScreens {

    /**
     * This is evaluated once, when the object is first initialized, and is then served as a stored
     * value.
     */
    val accentColor = PremiumColors.accent

    @JvmStatic
    @Composable
    fun showPremiumScreen(onClickBack: () -> Unit) {
        // The premium theme is provided only inside this block. showPlaceholder is not wrapped
        // here, so it does not get this theme from this call.
        CompositionLocalProvider(
            LocalDesignTheme provides DesignTheme.Premium
        ) {
            PremiumScreenContent(onClickBack)
        }
    }

    /** Loading skeleton: placeholder image followed by shimmering text lines. */
    @JvmStatic
    @Composable
    fun showPlaceholder() {
        // One shimmer value is shared by all four bars, so they always show the same colour at the
        // same moment.
        val shimmerState = rememberShimmerColor()
        // Clipping is applied before the background, so both the fill and the image inside are cut
        // to 20 dp rounded corners.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(PremiumColors.backgroundColor())
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.premiumcommon_placeholder),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
                contentScale = ContentScale.Crop
            )
            // The heights stack as 29+18+12+18+37+20+44+20+20 = 218 dp below the 220 dp image,
            // giving a 438 dp skeleton.
            Column(
                Modifier.padding(horizontal = 24.dp)
            ) {
                Spacer(Modifier.height(29.dp))
                // The width fraction applies to the width left after padding. In a 360 dp column,
                // 24 dp on each side leaves 312 dp, so this bar is about 172 dp wide.
                Box(
                    Modifier
                        .fillMaxWidth(0.55f)
                        .height(18.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(shimmerState.value)
                )
                Spacer(Modifier.height(12.dp))
                Box(
                    Modifier
                        .fillMaxWidth(0.72f)
                        .height(18.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(shimmerState.value)
                )
                Spacer(Modifier.height(37.dp))
                Box(
                    Modifier
                        .fillMaxWidth(0.43f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(shimmerState.value)
                )
                Spacer(Modifier.height(44.dp))
                Box(
                    Modifier
                        .fillMaxWidth(0.43f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(shimmerState.value)
                )
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
