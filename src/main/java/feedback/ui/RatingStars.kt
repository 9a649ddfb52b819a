/*
 * Renders the rating part of the feedback form inside a parent Column: a centered star row, a
 * 12.dp gap, then a centered caption. The rating is controlled by the caller. The row shows the
 * rating it is given and reports taps through onRatingChange, so the stars change only after the
 * caller stores the new value and recomposes.
 */
package feedback.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.theme2.LocalViennaTypography
import feedback.colors.StarRatingRow
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import text.Text

@Composable
internal fun ColumnScope.renderStarRating(
    rating: Int,
    starsHeader: String,
    onRatingChange: (Int) -> Unit,
    feedbackColors: FeedbackColors,
) {
    // As a ColumnScope extension, this can align itself horizontally within the caller's column.
    // It passes feedbackColors.paddingSmall as band and cornerRadius as starEmpty.
    StarRatingRow(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 24.dp),
        rating = rating,
        onRatingChange = { onRatingChange(it) },
        band = feedbackColors.paddingSmall,
        starEmpty = feedbackColors.cornerRadius,
    )

    Spacer(modifier = Modifier.height(12.dp))

    // The caption fills the width and uses TextAlign.Center, so long headers wrap centered within
    // the 24.dp side padding.
    Text(
        text = starsHeader,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        color = feedbackColors.secondaryColor,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.b1Regular,
    )
}
