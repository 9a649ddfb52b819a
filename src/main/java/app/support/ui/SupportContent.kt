/*
 * Renders the support screen in Compose: supportScreen collects the view model's state and, once a
 * value exists, draws a card with a device info block above a contact section. User actions leave
 * the UI only as SupportEvent values passed to the view model's perform method: a copy request
 * carrying the shown device text, or a chat request.
 */
package app.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.R
import app.ui.colors.SquircleColors
import app.ui.colors.SquircleIconModel
import torlevia.TorleViaDefaults
import app.ui.compose.ViennaContainerCard
import app.ui.compose.ViennaIconButton
import zh5.ViennaIconButtonDefaults
import app.ui.colors.ViennaSquircleCell
import app.ui.compose.ViennaSquircleCellDefaults
import text.ViennaText
import app.ui.icons.R as IconsR
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import com.bumptech.glide.d_2
import ru.telvoro.support.presentation.event.SupportEvent

@Composable
fun supportScreen(viewModel: SupportViewModel) {
    // collectAsState recomposes the screen whenever the state stream emits, so the UI follows the
    // latest SupportState.
    val state = viewModel.state().collectAsState()
    // While the state is still null nothing is drawn, so the body can assume a non-null
    // SupportState.
    state.value?.let { viewState ->
        supportContentBody(viewState, viewModel::perform)
    }
}

@Composable
fun supportContentBody(state: SupportState, onEvent: (SupportEvent) -> Unit) {
    ViennaContainerCard(
        modifier = Modifier.navigationBarsPadding(),
        contentPadding = PaddingValues(),
        backgroundColor = ColorTokens.backgroundSecondary,
    ) {
        // Order matters: the device info row sits on the card's secondary background, and the
        // contact section below draws its own primary-coloured panel with rounded top corners.
        deviceInfoSection(state, onEvent)
        contactSupportSection(onEvent)
    }
}

@Composable
fun contactSupportSection(onEvent: (SupportEvent) -> Unit) {
    // clip comes before background so the fill follows the rounded top corners. padding comes
    // after background so the fill also covers the 24 dp side insets.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(ColorTokens.backgroundPrimary)
            .padding(horizontal = 24.dp)
    ) {
        ViennaText(
            text = stringResource(R.string.support_contact_support),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.titleM
        )
        // The cutout colour uses the same secondary background token as the outer card.
        ViennaSquircleCell(
            modifier = d_2.x(Modifier) {
                // The lambda given with the cell's modifier only forwards SupportEvent.Chat; what
                // happens next is up to the onEvent receiver.
                onEvent(SupportEvent.Chat)
            },
            model = SquircleIconModel(
                icon = painterResource(IconsR.drawable.vienna_icon_chat_raif),
                colors = SquircleColors(
                    backgroundColor = ColorTokens.backgroundTertiary,
                    contentColor = ColorTokens.textPrimary,
                    cutoutColor = ColorTokens.backgroundSecondary,
                    borderColor = ColorTokens.borderPrimary,
                ),
                contentDescription = null,
            ),
            content = TitleFirstContent(
                title = TextValue(stringResource(R.string.support_start_chat)),
                subtitle = null,
            ),
            rightSideContent = null,
            dimensions = ViennaSquircleCellDefaults.dimensions(
                contentPadding = PaddingValues(vertical = 12.dp)
            ),
        )
    }
}

@Composable
fun deviceInfoSection(state: SupportState, onEvent: (SupportEvent) -> Unit) {
    // The five values are formatted in this order into the support_device_info string, so its
    // placeholders must expect app version, latest available version, model, OS version and device
    // id in that sequence.
    val text = stringResource(
        R.string.support_device_info,
        state.deviceInfo.versionApp,
        state.deviceInfo.lastAvailableVersion,
        state.deviceInfo.model,
        state.deviceInfo.versionOS,
        state.deviceInfo.deviceId
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp, top = 4.dp,
                end = 24.dp, bottom = 16.dp
            )
    ) {
        // weight(1f) gives the text all the width left after the 12 dp spacer and the button, so
        // long device info wraps instead of pushing the button out.
        ViennaText(
            text = text,
            modifier = Modifier.weight(1f),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.bodyS
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Passing the already formatted text makes the copied content identical to what the user
        // sees. Zero content padding and a transparent container leave only the icon visible.
        ViennaIconButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            appearance = ViennaIconButtonDefaults.appearance(
                colors = TorleViaDefaults.colors(
                    containerColor = Color.Transparent,
                    contentColor = ColorTokens.iconSecondary
                )
            ),
            dimensions = ViennaIconButtonDefaults.dimensions(contentPadding = PaddingValues()),
            icon = painterResource(IconsR.drawable.vienna_icon_copy),
            onClick = { onEvent(SupportEvent.CopyDeviceInfo(text)) },
        )
    }
}
