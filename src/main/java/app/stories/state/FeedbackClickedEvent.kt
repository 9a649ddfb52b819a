/*
 * Story event carrying the feedback the user chose, with a shortened toString.
 */
package app.stories.state

import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent

data class FeedbackClickedEvent(
    val feedback: Feedback
) : StoryEvent {

    override fun toString(): String = "FeedbackClicked(feedback=$feedback)"
}
