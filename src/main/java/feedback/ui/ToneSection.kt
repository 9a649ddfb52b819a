/*
 * Shows the completed feedback state in FeedbackScaffold, with the info block skeleton as the
 * header and ContentToneState as the content. It also turns the close button into a CloseClick
 * event.
 */
package feedback.ui

import androidx.compose.runtime.Composable
import app.feedback3.CompletedState
import feedback.ui3.FeedbackScaffold
import ru.telvoro.feedback.domain.entity.ToneType
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors

@Composable
internal fun ToneSection(
    state: CompletedState,
    onEvent: (FeedbackEvent) -> Unit,
    feedbackColors: FeedbackColors,
) {
    // A POSITIVE tone uses feedbackColors.iconSize as the icon, and every other ToneType value
    // uses paddingLarge.
    val icon = if (state.toneType == ToneType.POSITIVE) {
        feedbackColors.iconSize
    } else {
        feedbackColors.paddingLarge
    }

    FeedbackScaffold(
        icon = icon,
        onCloseClick = { onEvent(CloseClick) },
        header = {
            renderInfoBlock(feedbackColors)
        },
        content = {
            ContentToneState(
                onEvent = onEvent,
                feedbackColors = feedbackColors,
            )
        },
        feedbackColors = feedbackColors,
    )
}
