/*
 * Draws the helper area under the amount fields as a centred column at least minHeight tall, and
 * reports its coordinates to onLayoutChanged on each global positioning. It shows an optional
 * self-limit line, then one of three states chosen in priority order: error text, a loading
 * spinner or the helper amount text.
 */
package amountinput.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import loader.ProgressColors
import progress.CircularProgress
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
internal fun AnimatedContentScope.contentTransition(
    minHeight: Dp,
    onLayoutChanged: (LayoutCoordinates) -> Unit,
    helperText: String,
    helperContent: AmountInputViewState.HelperContent,
    content: AmountInputViewState.HelperContent
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .onGloballyPositioned { onLayoutChanged(it) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The condition reads content, while the text drawn comes from helperContent. The line is
        // hidden whenever helperText is set or content's text type is ERROR.
        if (content.selfLimitTextState.text.isNotEmpty() && helperText.isEmpty() &&
            content.textState.textType != AmountInputApi.TextType.ERROR
        ) {
            HelperText(
                amountTextState = helperContent.selfLimitTextState,
                modifier = Modifier.testTag(tag = "self_limit_text_tag"),
                textStyle = LocalViennaTypography.current.b2Medium
            )
        }
        // Example: with helperText empty and isLoading true, only the spinner shows below any
        // self-limit line. Any non-empty helperText wins over loading, and helper text appears
        // only when neither applies and its text is non-empty.
        if (helperText.isNotEmpty()) {
            ErrorText(errorText = helperText)
        } else if (content.isLoading) {
            CircularProgress(colors = ProgressColors(ColorTokens.progressColor))
        } else {
            if (content.textState.text.isNotEmpty()) {
                HelperText(
                    amountTextState = helperContent.textState,
                    modifier = Modifier.testTag(tag = "helper_amount_text_tag")
                )
            }
        }
    }
}
