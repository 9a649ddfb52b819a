/*
 * Shows a placeholder skeleton, with a working back button on top, while the card order screen
 * loads. The layout is a top-aligned column: an app bar with an empty title, one short title-sized
 * block, an 8 dp gap and two full-width card blocks, all filled with the color from
 * SkeletonStyles.defaultSkeletonStyle().
 */
package ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import theme.ColorTokens
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import vienna.skeleton.SkeletonStyles
import app.resources8.ViennaIconIds

/**
 * Loading screen with skeleton view
 */
@Composable
fun showLoading(onEvent: (CardOrderEvent) -> Unit) {
    // The style is read once and reused, so the title block and both cards share one fill color.
    val skeletonColor = SkeletonStyles.defaultSkeletonStyle()
    
    Column(
        modifier = j2_2.s(Modifier).fillMaxSize().background(ColorTokens.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top bar
        TopAppBarWithStrings(
            title = AnnotatedString(""),
            subtitle = null,
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(CardOrderEvent.BackClicked) },
                painterResource(ViennaIconIds.vienna_icon_back)
            )
        )
        
        // Skeleton items
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .width(200.dp)
                .height(40.dp)
                .background(skeletonColor.value, RoundedCornerShape(8.dp))
        )
        
        // In the title block above, padding comes before size, so its color fills only 200 by 40
        // dp while the block takes 248 by 80 dp of space (24+200+24 wide, 16+40+24 tall); this
        // spacer adds 8 dp below it.
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
        
        // Each card is inset 8 dp at the sides, so its fill spans the width minus 16 dp. It takes
        // 100 dp of height (4+92+4), so the two cards together add 200 dp.
        repeat(2) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .height(92.dp)
                    .background(skeletonColor.value, RoundedCornerShape(20.dp))
            )
        }
    }
}
