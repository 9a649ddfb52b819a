/*
 * Draws a fixed-height bar for stepping through chat search results. A label on the left shows the
 * position among the matches, or a no-results message when there are none. An optional spinner
 * appears while loading, and two icon buttons pass taps to the caller's onNext and onPrev
 * callbacks. The component holds no state: the caller supplies the index, count and flags on each
 * recomposition and updates them in response to the callbacks. Three previews cover the empty,
 * found and navigating cases.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import buttonstyle.createAppearance
import buttonstyle.createDimensions
import iconbutton.ViennaIconButtonWithDefaults
import app.resources8.ViennaIconIds
import loader.CircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
internal fun ChatSearchNavigation(
    currentIndex: Int,
    totalCount: Int,
    isEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    onNext: () -> Unit = {},
    onPrev: () -> Unit = {},
) {
    // isHighlighted only swaps the border colour; layout and content stay the same.
    val borderColor = if (isHighlighted) ColorTokens.dynamicColorUpperB0 else ColorTokens.paletteUpperB0
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerG, RectangleShape)
            .height(72.dp)
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(1.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the label all width left after the spinner and buttons, which pushes
        // them to the end of the row. A zero totalCount picks the no-results string whatever
        // currentIndex is; otherwise currentIndex is printed as given, with no offset, so 2 and 5
        // show as "2", the separator string, then "5".
        Text(
            modifier = Modifier
                .testTag("search_navigation")
                .padding(horizontal = 16.dp)
                .weight(1F),
            text = if (totalCount != 0) "$currentIndex ${stringResource(R.string.search_separator)} $totalCount" else stringResource(R.string.search_no_results),
            style = LocalViennaTypography.current.l,
            color = ColorTokens.dynamicColorUpperM0,
        )
        // The spinner is added beside the buttons rather than replacing them, and isLoading does
        // not disable them; only isEnabled does.
        if (isLoading) {
            CircularProgress(dimensions = ViennaCircularProgressDefaults.dimensions)
        }
        // Both buttons take the same isEnabled flag, so one cannot be disabled while the other
        // stays active, for example at the first or last match.
        NavigationButton(
            ViennaIconIds.vienna_icon_select_hide,
            R.string.content_description_search_next,
            isEnabled,
            onClick = onNext,
        )
        NavigationButton(
            ViennaIconIds.vienna_icon_select_open_down,
            R.string.content_description_search_prev,
            isEnabled,
            onClick = onPrev,
        )
    }
}

@Composable
private fun NavigationButton(
    iconId: Int,
    contentDescriptionId: Int,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A fixed 48dp size with zero inner padding keeps each button the same size inside the 72dp
    // bar.
    ViennaIconButtonWithDefaults(
        modifier = modifier.size(48.dp),
        onClick = onClick,
        iconRes = iconId,
        contentDescription = stringResource(contentDescriptionId),
        isEnabled = isEnabled,
        appearance = createAppearance(),
        dimensions = createDimensions(PaddingValues(0.dp)),
    )
}

@Preview
@Composable
private fun ChatSearchNavigationEmpty() {
    ChatWidgetPreview {
        // Zero results with disabled buttons renders the no-results label instead of a count.
        ChatSearchNavigation(
            isEnabled = false,
            isLoading = false,
            currentIndex = 0,
            totalCount = 0,
        )
    }
}

@Preview
@Composable
private fun ChatSearchNavigationFound() {
    ChatWidgetPreview {
        // Enabled buttons with empty lambdas make the controls look active, though taps do nothing
        // here.
        ChatSearchNavigation(
            isEnabled = true,
            isLoading = false,
            currentIndex = 0,
            totalCount = 2,
            onNext = { },
            onPrev = { },
        )
    }
}

@Preview
@Composable
private fun ChatSearchNavigationNavigating() {
    ChatWidgetPreview {
        // currentIndex equal to totalCount with the buttons disabled shows "2", the separator
        // string, then "2".
        ChatSearchNavigation(
            isEnabled = false,
            isLoading = false,
            currentIndex = 2,
            totalCount = 2,
            onNext = { },
            onPrev = { },
        )
    }
}
