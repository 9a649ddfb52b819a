/*
 * Draws a placeholder version of a premium screen while its content is not yet shown. A wrapper
 * supplies the Premium theme variant, and inside it one column stacks a back-button top bar, a
 * header of shimmering bars, and a full-width image with a content card laid over its lower edge.
 * Each section composable calls rememberShimmer itself and paints it through drawBehind or a
 * SkeletonButton draw lambda, so blocks in one section share a shimmer while separate sections
 * each hold their own. FooterSection builds a rounded panel of ActionRow cards with a bottom
 * button kept on top of them.
 */
package app.gift.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designkit.R as DesignKitR
import designsystem.LocalThemeVariant
import designsystem.ThemeVariant
import designsystem.drawShimmer
import designsystem.rememberShimmer
import qualelix.R
import skeleton.SkeletonButton
import theme.Palette
import widget.icon.ClickableIconModel
import widget.navbar.AppTopBar
import widget.navbar.AppTopBarDefaults

/**
 * The provider must enclose PremiumTopBar so that any code under it that reads LocalThemeVariant
 * gets Premium instead of whatever variant an outer caller provides.
 */
@Composable
fun PremiumThemeWrapper(onClickBack: () -> Unit) {
    CompositionLocalProvider(LocalThemeVariant provides ThemeVariant.Premium) {
        PremiumTopBar(onClickBack)
    }
}

@Composable
fun PremiumTopBar(onClickBack: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the click callback and the back-arrow painter are supplied here, and the two
        // leading arguments are passed as null.
        val backIcon = ClickableIconModel(
            null,
            null,
            onClickBack,
            painterResource(DesignKitR.drawable.vienna_icon_back)
        )
        val topBarStyle = AppTopBarDefaults.style(
            backgroundColor = Palette.headerBackground,
            iconColor = Palette.headerContent,
            titleColor = Palette.headerContent
        )

        // The title is empty, so the bar shows only the back action. statusBarsPadding moves the
        // bar below the system status bar.
        AppTopBar(
            modifier = Modifier.statusBarsPadding(),
            title = "",
            leftAction = backIcon,
            style = topBarStyle
        )
        HeaderSection()
        // Children in a Box are drawn in order, so ContentSection is painted over the image. Its
        // BottomCenter alignment attaches it to the Box bottom, which lies 24dp below the image
        // because of the image's bottom padding. The card's own 8dp outer padding puts its lower
        // edge 16dp below the image.
        Box(modifier = Modifier) {
            // FillWidth scales the image to the available width and sets its height from the
            // aspect ratio, so the overlap with the card depends on the picture's proportions.
            Image(
                painter = painterResource(R.drawable.qualelix_main),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                contentScale = ContentScale.FillWidth
            )
            ContentSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(8.dp)
            )
        }
    }
}

@Composable
fun HeaderSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single remembered shimmer is shared by all four placeholders in this column.
        val shimmer = rememberShimmer()
        Spacer(modifier = Modifier.height(16.dp))
        // Padding comes before size, so the 5dp padding sits outside the 180x30 block and the
        // block takes 40dp of height. Because clip comes before drawBehind, the shimmer is drawn
        // with the 7dp rounded corners.
        Box(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(180.dp, 30.dp)
                .clip(RoundedCornerShape(7.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(240.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(240.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda in the second argument paints the same shimmer onto the button's shape.
        SkeletonButton(
            Modifier
                .size(131.dp, 28.dp)
                .clip(RoundedCornerShape(10.dp)),
            { drawShimmer(shimmer) },
            true
        )
    }
}

@Composable
fun FooterSection(modifier: Modifier) {
    // Only the top corners are rounded. The second Column below is aligned to the bottom and drawn
    // after the first, so it covers the lower part of the rows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Palette.panelBackground)
    ) {
        val shimmer = rememberShimmer()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // The 24dp padding is applied before the width and height, so this 44dp bar sits inset
            // from every edge of the panel.
            Box(
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawShimmer(shimmer) }
            )
            ActionRow(modifier = Modifier.padding(horizontal = 8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            ActionRow(modifier = Modifier.padding(horizontal = 8.dp))
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top
        ) {
            // Плавный переход от прозрачного к фону панели над нижней кнопкой
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Palette.panelBackground)))
            )
            // The background comes before the padding and the navigation-bar inset, so the panel
            // colour fills the whole padded area and hides the rows underneath. The clip comes
            // last, so only the inner 56dp button is rounded. Its total height is 56dp plus 20dp
            // plus the inset.
            SkeletonButton(
                Modifier
                    .background(Palette.panelBackground)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 20.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(16.dp)),
                { drawShimmer(shimmer) },
                true
            )
        }
    }
}

@Composable
fun ContentSection(modifier: Modifier) {
    // The modifier order is clip, then background, then padding. This gives a rounded panel whose
    // children are kept 16dp in from its edges.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Palette.panelBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        val shimmer = rememberShimmer()
        Box(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .size(237.dp, 18.dp)
                .clip(RoundedCornerShape(5.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .size(106.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // fillMaxWidth here fills the width that remains inside the 16dp panel padding, not the
        // full screen width.
        Box(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .fillMaxWidth()
                .height(10.dp)
                .clip(RoundedCornerShape(3.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(6.dp))
        // In this section SkeletonButton is sized as a thin 241x12 text bar instead of a button
        // shape.
        SkeletonButton(
            Modifier
                .padding(vertical = 2.dp)
                .size(241.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp)),
            { drawShimmer(shimmer) },
            true
        )
    }
}

@Composable
fun ActionRow(modifier: Modifier) {
    val shimmer = rememberShimmer()
    // The drawBehind comes after the clip and background and before the padding. The shimmer
    // therefore covers the whole rounded card, padding included, on top of cardBackground, and the
    // inner blocks draw the shimmer again over it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Palette.cardBackground)
            .drawBehind { drawShimmer(shimmer) }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .size(180.dp, 18.dp)
                .clip(RoundedCornerShape(5.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .size(180.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        SkeletonButton(
            Modifier
                .size(83.dp, 28.dp)
                .clip(RoundedCornerShape(10.dp)),
            { drawShimmer(shimmer) },
            true
        )
    }
}
