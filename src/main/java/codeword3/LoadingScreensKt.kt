/*
 * Draws a gray skeleton of the code-word screen while it loads. CodeWordLoading puts a scaffold
 * with a back-button top bar around two placeholder groups, PlaceholderBlocks and then
 * PlaceholderCard. Each bar in those groups is a Spacer sized as a fraction of the available
 * width, clipped to 4dp rounded corners and filled by drawBehind. A tap on the top bar's back
 * button sends CodeWordEvent.Back through onEvent.
 */
package codeword3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import designsystem.AppScaffold
import designsystem.AppTopBar
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState

@Composable
fun PlaceholderBlocks(color: Color) {
    // The 24dp horizontal padding comes before fillMaxWidth, so each fraction below is a share of
    // the width inside that padding, not of the whole screen.
    Column(modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()) {
        // Widest header line: 35% of the inner width and 20dp tall. Clip is applied before
        // drawBehind so the painted rectangle gets the rounded corners.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.35f)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(color) }
        )
        // A Spacer with only a height draws nothing and serves as the vertical gap between bars.
        Spacer(modifier = Modifier.height(46.dp))
        // The second line is wider (80%) and thinner (18dp) than the header, with a 22dp gap
        // before the last, 60% line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(18.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(color) }
        )
        Spacer(modifier = Modifier.height(22.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(color) }
        )
    }
}

@Composable
fun CodeWordLoading(state: CodeWordState.Loading, onEvent: (CodeWordEvent) -> Unit) {
    androidx.camera.core.e_2.e(0, currentComposer, { onEvent(CodeWordEvent.Back) }, false)
    // System-bar and IME insets are applied around fillMaxSize, so the skeleton stays clear of the
    // status bar, navigation bar and keyboard.
    AppScaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .imePadding(),
        topBar = {
            AppTopBar(onBackClick = { onEvent(CodeWordEvent.Back) })
        },
        bottomBar = {
            Spacer(modifier = Modifier.navigationBarsPadding())
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // Both groups get the same color, so the blocks and the card read as one skeleton.
                PlaceholderBlocks(color = Color.LightGray)
                PlaceholderCard(color = Color.LightGray)
            }
        }
    )
}

@Composable
fun PlaceholderCard(color: Color) {
    // The extra 16dp of vertical padding separates this card from the blocks above it.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp).fillMaxWidth()) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.38f)
                .height(18.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(color) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // fillMaxWidth(1f) makes this line span the full width inside the card's 24dp side
        // padding.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(color) }
        )
    }
}
