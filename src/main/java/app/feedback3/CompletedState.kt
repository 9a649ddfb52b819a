/*
 * Feedback state for a finished flow; it keeps only the tone type.
 */
package app.feedback3

import ru.telvoro.feedback.domain.entity.ToneType
import ru.telvoro.feedback.presentation.state.FeedbackState

data class CompletedState(
    val toneType: ToneType,
) : FeedbackState {

    /**
     * Printed label is Completed.
     */
    override fun toString(): String = "Completed(toneType=$toneType)"
}
