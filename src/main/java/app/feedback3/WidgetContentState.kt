/*
 * Widget feedback state holding only a title.
 */
package app.feedback3

import ru.telvoro.feedback.presentation.state.FeedbackWidgetState

data class WidgetContentState(
    val title: String,
) : FeedbackWidgetState {

    /**
     * Printed label is Content.
     */
    override fun toString(): String = "Content(title=$title)"
}
