/*
 * Draws a skeleton placeholder of the close-account screen: a tall header block, two bar-shaped
 * text placeholders and a footer placeholder stacked top to bottom, with a back-button bar laid
 * over the top. Header and InfoText each take their fill from rememberSkeletonColor and paint
 * plain boxes in it. CloseAccountScreen puts the content Column and ActionButton in one outer Box,
 * so the bar is drawn after the column and sits above the header. The back icon is the only
 * interactive element, and it forwards taps to onBackClick.
 */
package app.ralmeto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.design.skeleton.FooterPlaceholder
import skeleton.rememberSkeletonColor
import theme.ViennaColors

// Skeleton placeholder bar of the given size and corner radius.
@Composable
fun InfoText(width: Int, height: Int, cornerRadius: Int) {
    // The color is read through its value on each composition of this bar, so the bar repaints
    // whenever that state changes.
    val skeletonColor = rememberSkeletonColor()
    Box(
        modifier = Modifier
            .padding(start = 24.dp)
            .size(width.dp, height.dp)
            .background(skeletonColor.value, RoundedCornerShape(cornerRadius.dp))
    )
}

@Composable
fun Header() {
    val skeletonColor = rememberSkeletonColor()
    Box(modifier = Modifier.fillMaxWidth()) {
        // Of the 290 dp height, the bottom 24 dp is covered by the strip below, which leaves about
        // 266 dp visible in skeleton color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(290.dp)
                .background(skeletonColor.value, RectangleShape)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        )
        // Strip with rounded top corners laid over the bottom edge of the header placeholder.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(ViennaColors.background, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .align(Alignment.BottomEnd)
        )
    }
}

@Composable
fun CloseAccountScreen(onBackClick: () -> Unit) {
    // navigationBarsPadding insets the whole layout, so the bottom-aligned footer stays above the
    // system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.background, RectangleShape)
            .navigationBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Header()
            Spacer(modifier = Modifier.height(8.dp))
            InfoText(width = 180, height = 30, cornerRadius = 7)
            Spacer(modifier = Modifier.height(16.dp))
            InfoText(width = 240, height = 18, cornerRadius = 5)
            // Weight 1f takes all space left in the Column, which pushes FooterPlaceholder to the
            // bottom edge however short the content above is.
            Spacer(modifier = Modifier.weight(1f))
            FooterPlaceholder()
        }
        // ActionButton is declared after the Column in the same Box, so it draws over the header.
        // statusBarsPadding moves it below the status bar.
        ActionButton(
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopCenter),
            onClick = { onBackClick() }
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes before background, so its status-bar padding lies outside the
    // bar color and that area keeps the screen background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ViennaColors.barBackground, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                contentDescription = null
            )
        }
    }
}
