/*
 * Draws a feedback card with a centered title row and an optional close button, followed by a star
 * rating row. The color scheme type picks the colors for the background, title, close icon and
 * stars. A transparent scheme drops the rounded background and the inner padding. The title style
 * chooses both the text style and the gap above the stars. Star and close clicks go straight to
 * the caller's callbacks.
 */
package feedback.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.play.core.appupdate.b
import feedbackicons.FeedbackBackIcon
import feedbackrating.StarRatingRow
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackTitleStyle
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import theme.LocalViennaTypography

@Composable
public fun FeedbackHeader(
    title: String,
    showCloseButton: Boolean,
    feedbackColorsType: FeedbackColorsType,
    feedbackTitleStyle: FeedbackTitleStyle,
    modifier: Modifier,
    onRatingClick: (Int) -> Unit,
    onCloseClick: () -> Unit
) {
    // Leading space balances the close button so the title stays centered.
    val close = if (showCloseButton) 16.dp else 0.dp
    // These colors are resolved once per composition and shared by the background, title, close
    // icon and stars.
    val colors: FeedbackColors = b.A(feedbackColorsType)
    // DEFAULT keeps the ambient text style and LARGE uses the theme headline. Because this when is
    // used as a value, any new enum entry must be handled here.
    val textStyle = when (feedbackTitleStyle) {
        FeedbackTitleStyle.DEFAULT -> LocalTextStyle.current
        FeedbackTitleStyle.LARGE -> LocalViennaTypography.current.headline
    }
    // A transparent scheme only fills the width, with no background or 16dp padding, so the
    // content sits against the edges set by the caller's modifier.
    val modifier2: Modifier = if (feedbackColorsType == FeedbackColorsType.TRANSPARENT) {
        modifier.fillMaxWidth(1.0f)
    } else {
        // The background comes before the padding, so the rounded 20dp fill covers the whole card
        // and the padding insets the content inside it.
        modifier.fillMaxWidth(1.0f)
            .background(colors.backgroundColor, RoundedCornerShape(20.dp))
            .padding(16.dp)
    }
    Column(
        modifier = modifier2,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(1.0f)) {
            // With the button shown, this spacer and the button are both 16dp, so the title has
            // equal 16dp margins on each side. With the button hidden, both sides are 0dp.
            Spacer(Modifier.width(close))
            Text(
                text = title,
                modifier = Modifier.weight(1.0f),
                color = colors.titleColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
            if (showCloseButton) {
                IconButton(onClick = onCloseClick, modifier = Modifier.size(16.dp)) {
                    FeedbackBackIcon(colors)
                }
            }
        }
        // LARGE titles get a 24dp gap above the stars, and DEFAULT titles get 12dp.
        Spacer(if (feedbackTitleStyle == FeedbackTitleStyle.LARGE) Modifier.height(24.dp) else Modifier.height(12.dp))
        // A chosen star is only passed on to onRatingClick; the header keeps no rating state of
        // its own.
        StarRatingRow(
            rating = 0,
            onRatingClick = onRatingClick,
            activeColor = colors.ratingActiveColor,
            inactiveColor = colors.ratingInactiveColor
        )
    }
}
