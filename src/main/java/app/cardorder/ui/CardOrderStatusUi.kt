/*
 * Renders a status step (CardOrderFlowStep.Internal.Status) as a full-height column. An optional
 * icon, a centred title and an optional description sit in the middle, and the step's buttons are
 * stacked at the bottom. Each button reports its own ButtonItem through onEvent.
 */
package app.cardorder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed

import button.AppButton
import buttonstyle.ButtonStyles
import com.bumptech.glide.c_2
import icon.IconDefaults
import image.rememberIconPainter
import text.ViennaText as StyledText
import theme.ColorTokens
import theme.LocalViennaTypography

import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep

@Composable
fun statusContent(
    state: CardOrderFlowStep.Internal.Status,
    modifier: Modifier = Modifier,
    onEvent: (event: CardOrderFlowEntity.ButtonItem) -> Unit,
) {
    // navigationBarsPadding comes before fillMaxSize, so the column fills the space above the
    // navigation bar and then insets its content 24dp at the sides and 8dp at the bottom.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 8.dp),
    )
    {
        // This spacer and the one above the buttons split the leftover height equally. With 300dp
        // to spare each gets 150dp, which centres the icon and text block.
        Spacer(Modifier.weight(1f))

        if (state.iconImg != null) {
            c_2.r(
                rememberIconPainter(state.iconImg),
                IconDefaults.defaultSize(),
                colors = IconDefaults.colors(ColorTokens.iconBackground(), ColorTokens.primaryText()),
            )
        }
        // fillMaxWidth gives the text the whole column width, so TextAlign.Center centres each
        // wrapped line.
        StyledText(
            text = state.title,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            color = ColorTokens.primaryText(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h2
        )
        if (state.description != null) {
            StyledText(
                text = state.description,
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                color = ColorTokens.secondaryText(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h3
            )
        }

        Spacer(Modifier.weight(1f))
        // Buttons keep the order of state.buttons. With three items, the first is primary and the
        // other two are secondary.
        state.buttons.fastForEachIndexed { index, item ->
            AppButton(
                text = item.title,
                onClick = { onEvent(item) },
                modifier = Modifier.fillMaxWidth(),
                // The first button is the primary action
                style = if (index == 0) ButtonStyles.primary() else ButtonStyles.secondary(),
            )
        }
    }
}
