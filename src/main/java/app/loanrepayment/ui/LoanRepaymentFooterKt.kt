/*
 * Draws the bottom action area of the repayment screen, anchored to the bottom centre of the
 * surrounding Box. The primary button shows a spinner while state.isLoading and emits PrintDraft.
 * When the payment is ready, a two-line caption is added whose second line is a link that sends
 * the same PrintDraft event.
 */
package app.loanrepayment.ui

import talvatra.TalvaTra
import actionbutton.TextActionButtonContainerText
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.unit.dp
import app.bundle.stringResource
import theme.ColorTokens
import loanrepayment.impl.StringResources
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import text.ClickableLink
import text.LinkStyles
import text.TextSpanStyle
import text.buildAnnotatedText
import app.ixtario.content.TypographyStyle

/**
 * Declared on BoxScope so Modifier.align is available; it must be called inside a Box.
 */
@Composable
internal fun BoxScope.Footer(
    state: LoanRepaymentState.Content,
    onEvent: (LoanRepaymentEvent) -> Unit
) {
    // The button stays clickable while loading; only the loading flag changes.
    TalvaTra(
        modifier = Modifier.align(Alignment.BottomCenter),
        primaryAction = TorleViaModel(
            text = stringResource(StringResources.loanrepayment_footer_button_text),
            onClick = {
                onEvent(LoanRepaymentEvent.PrintDraft)
            },
            loading = state.isLoading
        ),
        containerText = if (state.paymentReady) {
            // The caption is begin text, a newline, then the link text.
            TextActionButtonContainerText(
                text = buildAnnotatedText {
                    val begin = stringResource(StringResources.loanrepayment_footer_text_begin)
                    val link = stringResource(StringResources.loanrepayment_footer_text_link)
                    append(begin)
                    append("\n")
                    append(link)
                    // The second line is a clickable link
                    addLink(
                        ClickableLink(
                            tag = "printDraft",
                            styles = LinkStyles(TextSpanStyle(color = ColorTokens.linkColor)),
                            linkInteractionListener = LinkInteractionListener {
                                // Link taps emit the same event as the primary button.
                                onEvent(LoanRepaymentEvent.PrintDraft)
                            }
                        ),
                        start = begin.length + 1,
                        end = begin.length + 1 + link.length
                    )
                },
                style = TypographyStyle.B3_REGULAR,
                textColor = ColorTokens.secondaryTextColor(),
                horizontalPadding = 16.dp
            )
        } else {
            // With no ready payment, no caption is passed and only the button is shown.
            null
        }
    )
}
