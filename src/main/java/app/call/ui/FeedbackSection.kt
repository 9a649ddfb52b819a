/*
 * Renders a feedback panel with a small pill-shaped handle bar, a localized title and the feedback
 * widget content below them, stacked in one column. The caller supplies the widget and an optional
 * modifier, which the column extends with its own padding and system inset.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import feedback.FeedbackWidgetContent
import pelmenia.R
import theme.ColorTokens
import theme.LocalViennaTypography
import widget.FeedbackWidget

@Composable
internal fun FeedbackContent(
    feedbackWidget: FeedbackWidget,
    modifier: Modifier = Modifier,
) {
    // Padding comes before navigationBarsPadding, so the bottom inset is added inside the 32dp
    // margin and content clears the navigation bar. In the handle, wrapContentWidth after
    // fillMaxWidth centers the 34x5dp bar, and clipping to CircleShape rounds its ends.
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .navigationBarsPadding(),
    ) {
        // Drag handle centered above the title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(top = 12.dp)
                .size(width = 34.dp, height = 5.dp)
                .clip(CircleShape)
                .background(ColorTokens.primary().copy(alpha = 0.25f)),
        )
        // The title's 16dp padding adds to the column's 16dp start padding, so its text sits 32dp
        // from the edge.
        Text(
            text = stringResource(R.string.pelmenia_feedback_title),
            modifier = Modifier.padding(16.dp),
            color = ColorTokens.secondary(),
            style = LocalViennaTypography.current.body,
        )
        FeedbackWidgetContent(feedbackWidget, true)
    }
}
