/*
 * Shows a full-screen prompt that the passport needs updating, with an icon, a title, a
 * description and a single button. PassportUpdateScreen binds the view model's showMainScreenEvent
 * as the only callback. PassportUpdateContent calls that callback from both the system back
 * gesture and the button, so both lead to the same view model call.
 */
package belbevik.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultSquircleDimensions
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.compose12.TorleVia
import melvolio.personalinfo.ShowMainScreenViewModel
import theme.ViennaTheme

@Composable
fun PassportUpdateContent(showMainScreenEvent: () -> Unit) {

    // BackHandler consumes system back while this composable is in the composition, so back does
    // not do its default action and runs showMainScreenEvent instead.
    BackHandler(onBack = showMainScreenEvent)

    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This weighted spacer and the one above the button split the free height equally. That
        // centres the icon and texts vertically and pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        ViennaIcon(
            resId = ViennaIcons.vienna_icon_passport,
            dimensions = DefaultSquircleDimensions.Large,
            colors = DefaultViennaSquircleColors(
                backgroundColor = ViennaTheme.colors.dynamicColorLowerI,
                iconColor = ViennaTheme.colors.dynamicColorUpperM0
            ),
        )

        // The title and description both use 16 dp side padding and centred text, so long strings
        // wrap inside those margins instead of running to the screen edges.
        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp
                ),
            text = stringResNotBeta(R.string.belbevik_need_update_passport_title),
            style = ViennaTheme.typography.titleH1B,
            color = ViennaTheme.colors.dynamicColorUpperM0,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                ),
            text = stringResNotBeta(R.string.belbevik_need_update_passport_description),
            style = ViennaTheme.typography.bodyB3,
            color = ViennaTheme.colors.dynamicColorLowerN0,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.weight(1f))

        // fillMaxWidth comes before padding, so the 16 dp horizontal insets are taken out of the
        // full width and the button ends up 32 dp narrower than the column.
        TorleVia(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            text = stringResNotBeta(R.string.belbevik_need_update_passport_button),
            onClick = showMainScreenEvent
        )
    }
}

@Composable
fun PassportUpdateScreen(viewModel: ShowMainScreenViewModel) {
    PassportUpdateContent(
        showMainScreenEvent = viewModel::showMainScreenEvent
    )
}
