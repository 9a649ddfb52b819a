/*
 * Draws a risk-warning bottom sheet. RiskTransactionScreen binds the view model's perform, and
 * RiskTransactionContent builds every click handler from that one function. A header image with a
 * drag handle sits on top, and a text column slides 32dp up over the image. The column holds a
 * title, a description ending in a tappable link, and two stacked buttons. The link and both
 * buttons each send their event through a GalreRoEventLambda remembered against the handler.
 */
package app.chat.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import theme.ColorTokens
import app.vienna.button.ActionButtonsDefaults
import app.vienna.link.appendClickableLink
import app.vienna.link.modifier.clickableTextLinks
import app.vienna.sheet.SheetDragHandle
import text.ViennaText
import theme.ViennaTypography
import zalsavan.ZalsaVanDrawables
import zalsavan.ZalsaVanStrings
import privilege.banner.GalreRoEventLambda
import dordelor.RiskTransactionViewModel
import ru.telvoro.zalsavan.presentation.viewmodel.risktransaction.RiskTransactionEvent

@Composable
fun RiskTransactionScreen(viewModel: RiskTransactionViewModel) {
    RiskTransactionContent(viewModel::perform)
}

@Composable
fun RiskTransactionContent(handleViewEvent: (RiskTransactionEvent) -> Unit) {
    // Builds the description as one annotated string: the description text, a space, then the link
    // text. The link text carries a click handler built with 23, so only that tail is tappable.
    val working = with(AnnotatedString.Builder()) {
        append(stringResource(ZalsaVanStrings.zalsavan_risk_transaction_description))
        append(" ")

        // clickable part -> link
        val link = stringResource(ZalsaVanStrings.zalsavan_risk_transaction_description_link)
        appendClickableLink(
            link,
            remember(handleViewEvent) {
                GalreRoEventLambda(23, handleViewEvent)
            }
        )
    }

    // Remembered holder that starts as null and is handed to clickableTextLinks together with the
    // annotated string.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Column(
        modifier = Modifier
            .background(ColorTokens.surfaceBackground(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-32).dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Box stacks the drag handle on top of the image instead of below it.
        Box {
            // contentDescription is null, so accessibility services skip the image. FillWidth
            // scales the image to the sheet width and keeps its aspect ratio.
            Image(
                painter = painterResource(ZalsaVanDrawables.c2b_qr_risk_transaction_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
                contentScale = ContentScale.FillWidth
            )
            SheetDragHandle(color = ColorTokens.handleColor())
        }

        Column(
            modifier = Modifier
                .background(ColorTokens.surfaceBackground(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = 24.dp, bottom = 8.dp)
        ) {
            ViennaText(
                stringResource(ZalsaVanStrings.zalsavan_risk_transaction_title),
                ViennaTypography.H2,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                ColorTokens.textPrimary(),
                TextAlign.Center
            )

            ViennaText(
                working.text,
                ViennaTypography.B2_REGULAR,
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clickableTextLinks(working, textLayoutResult),
                ColorTokens.textSecondary(),
                TextAlign.Center
            )

            Spacer(Modifier.height(20.dp))

            // Abort comes first in the list and uses 24. Continue comes second and uses 25. Each
            // handler is remembered against handleViewEvent.
            val buttons = listOf(
                TorleViaModel(
                    title = stringResource(ZalsaVanStrings.zalsavan_risk_transaction_abort_button_text),
                    onClick = remember(handleViewEvent) {
                        GalreRoEventLambda(24, handleViewEvent)
                    }
                ),
                TorleViaModel(
                    title = stringResource(ZalsaVanStrings.zalsavan_risk_transaction_continue_button_text),
                    onClick = remember(handleViewEvent) {
                        GalreRoEventLambda(25, handleViewEvent)
                    }
                )
            )

            ActionButtonsContainer(
                orientation = Orientation.Vertical,
                buttons = buttons,
                buttonModifier = ActionButtonsDefaults.containerModifier(
                    contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                    spacing = 0.dp
                )
            )
        }
    }
}
