/*
 * Renders a message's reply buttons as chips that wrap onto new lines and align to the right,
 * after a left indent of one eighth of the screen width. ChatCellButtons lays out the indent and
 * the wrapping group. On each click it either opens the button's command as a link or passes the
 * button to the caller. ChatButtonWidget draws a single chip, and its label comes from
 * getButtonAnnotatedString.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.compose9.buildColorScheme
import theme.ColorTokens
import chips.item.ChipsItemDefaults
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.hasExternalLink
import ru.telvoro.brivilix3.framework.openUrl

/**
 * Divisor applied to the screen width in dp to get the left indent; a 360 dp wide screen gives a
 * 45 dp spacer.
 */
private const val SPACER_WIDTH_PROPORTION = 8

/**
 * Wraps one button in a clickable chip. The background uses the same token when enabled, activated
 * and pressed, so pressing does not change its colour. Every border colour set here is
 * transparent, and so is the disabled background.
 */
@Composable
private fun ChatButtonWidget(
    button: ChatButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val textContainer = ChipsTextContainer(getButtonAnnotatedString(button))
    val dynamicB0 = ColorTokens.paletteUpperB0
    val colors = ChipsItemDefaults.buildColorScheme(
        backgroundEnabled = dynamicB0,
        backgroundActivated = dynamicB0,
        backgroundPressed = dynamicB0,
        backgroundDisabled = Color.Transparent,
        borderEnabled = Color.Transparent,
        borderPressed = Color.Transparent,
        borderDisabled = Color.Transparent,
        leadingIcon = ColorTokens.dynamicColorUpperB0(),
    )

    ClickableChipsItem(
        modifier = modifier,
        text = textContainer,
        dimensions = ChipsItemDefaults.defaultDimensions(),
        colors = colors,
        onClick = onClick,
    )
}

@Composable
fun ChatCellButtons(
    buttons: List<ChatButton>,
    modifier: Modifier = Modifier,
    onClick: (ChatButton) -> Unit = {},
) {
    // Integer division truncates, so a 411 dp screen yields a 51 dp indent rather than 51.375.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val spacerWidth = screenWidth / SPACER_WIDTH_PROPORTION
    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Indent of one eighth of the screen width before the buttons
        Spacer(Modifier.width(spacerWidth.dp))

        // The caller's modifier is applied to this group, not to the outer Row, so the spacer and
        // the top padding are not affected by it. End arrangement pushes each wrapped line of
        // chips to the right edge.
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Every chip gets the same test tag, so tests can find all prediction buttons together
            // but not a specific one by tag alone.
            buttons.forEach { button ->
                ChatButtonWidget(
                    button = button,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag("predict_button"),
                ) {
                    // Link buttons are opened straight from the local context and never reach
                    // onClick; only the other buttons are passed to the caller.
                    if (button.hasExternalLink) {
                        context.openUrl(button.command)
                    } else {
                        onClick(button)
                    }
                }
            }
        }
    }
}

/**
 * Titles whose command string counts as an external link get the D0 palette colour and an
 * underline. Other titles are appended without any styling.
 */
private fun getButtonAnnotatedString(item: ChatButton): AnnotatedString {
    return buildAnnotatedString {
        if (item.command.hasExternalLink) {
            withStyle(SpanStyle(color = ColorTokens.paletteUpperD0, textDecoration = TextDecoration.Underline)) {
                append(item.title)
            }
        } else {
            append(item.title)
        }
    }
}

@Preview
@Composable
private fun PreviewChatCellButtonsDark() {
    // Both previews build the same seven numbered buttons and differ only in the flag passed to
    // ChatWidgetPreview.
    val buttons = List(7) { ChatButton(it, "Button $it", "") }
    ChatWidgetPreview(true) { ChatCellButtons(buttons) }
}

@Preview
@Composable
private fun PreviewChatCellButtonsLight() {
    val buttons = List(7) { ChatButton(it, "Button $it", "") }
    ChatWidgetPreview { ChatCellButtons(buttons) }
}
