/*
 * Screen state that carries the client email for the feedback-send screen.
 */
package app.events2

import ru.telvoro.core.mvvm.CoreViewState

data class FeedbackModel(
    val email: String
) : CoreViewState
