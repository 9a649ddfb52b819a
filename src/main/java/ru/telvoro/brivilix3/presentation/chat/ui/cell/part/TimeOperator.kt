/*
 * Shows an operator message's time label as text in the operator time color and the current
 * b3Regular style, at most three lines, tagged for UI tests; the previews draw one label with
 * ChatWidgetPreview flagged true and unflagged.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import text.StyledText
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun TimeOperator(
    label: String,
    modifier: Modifier = Modifier
) {
    val baseColor = ColorTokens.operatorTimeColor()
    val baseStyle = LocalViennaTypography.current.b3Regular
    // Modifiers are appended to the caller's modifier, so whatever the caller set is applied
    // first.
    StyledText(
        label,
        color = baseColor,
        style = baseStyle,
        maxLines = 3,
        modifier = modifier
            .m(2)
            .w(3)
            .testTag("message_status_operator_bubble")
    )
}

@Preview
@Composable
private fun PreviewTimeOperatorDark() = ChatWidgetPreview(true) {
    TimeOperator("Jan 5, 2024, 10:00")
}

@Preview
@Composable
private fun PreviewTimeOperatorLight() = ChatWidgetPreview {
    TimeOperator("Jan 5, 2024, 10:00")
}
