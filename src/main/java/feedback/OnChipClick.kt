/*
 * A feedback event that carries a chip's id as a string.
 */
package feedback

import ru.telvoro.feedback.presentation.event.FeedbackEvent

internal data class OnChipClick(val chipId: String) : FeedbackEvent
