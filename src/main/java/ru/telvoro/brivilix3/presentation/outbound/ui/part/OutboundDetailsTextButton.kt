/*
 * Shows a piece of text as a single bot chat bubble, with an avatar slot beside it, by reusing the
 * chat cell parts. Links in the text are parsed once per text value and passed to the clickable
 * text. The avatar slot's content comes from the caller's lambda, which receives the avatar
 * string. Each text layout result is written into a remembered ChatRowData, and the same object is
 * given to the status wrapper around the text.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui.part

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData

@Composable
fun OutboundDetailsTextButton(
    displayedText: String,
    displayedAvatar: String,
    modifier: Modifier = Modifier,
    renderButtonBottomLine: @Composable (String) -> Unit = { },
) {
    // Remembered without keys, so one instance lasts across recompositions. onTextLayout fills it
    // in, and MessageWithStatusWrapper reads this same object.
    val storedRowData = remember { ChatRowData() }
    // Keyed on displayedText, so the link parsing runs again only when the text changes.
    val formattedLinks = remember(displayedText) {
        InlinedLinksParser.splitToSpannable(text = displayedText)
    }

    // ChatBubble requires a swipe state. The onSwipe handler here does nothing.
    val swipeState = rememberSwipeableActionsState(onSwipe = { })

    Column {
        // The caller's modifier is applied only to this outer Box. The inner Row always uses a
        // plain full-width modifier.
        Box(modifier = modifier.fillMaxWidth()) {
            // Bottom alignment keeps the avatar level with the bottom edge of the bubble.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                OperatorAvatarWrapper(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp,
                    ),
                ) {
                    // The default lambda draws nothing, so the padded avatar area stays empty
                    // unless the caller supplies content.
                    renderButtonBottomLine(displayedAvatar)
                }
                // Owner, position and selection are fixed, so this bubble always looks like the
                // last, unselected message from the bot.
                ChatBubble(
                    chatOwner = ContentOwner.BOT,
                    position = ContentPosition.LAST,
                    swipeableState = swipeState,
                    isSelected = false,
                ) {
                    Box {
                        // statusContent is empty, so nothing is drawn next to the text. renderHtml
                        // is false, so the text is not rendered as HTML.
                        MessageWithStatusWrapper(
                            content = {
                                ChatClickableText(
                                    type = ContentType.TEXT,
                                    renderHtml = false,
                                    promoIds = emptyList(),
                                    text = displayedText,
                                    urls = formattedLinks,
                                    replacement = "",
                                    propagateTouch = false,
                                    style = LocalViennaTypography.current.b2Regular,
                                    textColor = ColorTokens.dynamicColorUpperM0(),
                                    padding = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                    textAlign = TextAlign.Start,
                                    onTextLayout = {
                                        populateChatRowData(storedRowData, it)
                                    },
                                )
                            },
                            statusContent = { },
                            chatRowData = storedRowData,
                        )
                    }
                }
            }
        }
    }
}
