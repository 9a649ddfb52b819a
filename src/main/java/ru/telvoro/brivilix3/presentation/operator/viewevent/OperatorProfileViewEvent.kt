/*
 * User actions on the operator profile screen, as MviView.ViewEvent values. Object cases carry no
 * data, while chip, feedback and send events carry what a handler needs.
 */
package ru.telvoro.brivilix3.presentation.operator.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

sealed class OperatorProfileViewEvent: MviView.ViewEvent {
    data object BackButtonClicked: OperatorProfileViewEvent()
    data object IssueWasResolvedClicked: OperatorProfileViewEvent()
    /**
     * Pairs the tapped chip's index with the screen's isBot flag, so one event serves both bot and
     * operator feedback.
     */
    data class ChipSelected(val index: Int, val isBot: Boolean): OperatorProfileViewEvent()
    data class FeedbackEntered(val feedback: String): OperatorProfileViewEvent()
    data class SendButtonClicked(val isBot: Boolean) : OperatorProfileViewEvent()
    data object PositiveButtonClicked : OperatorProfileViewEvent()
    data object NegativeButtonClicked : OperatorProfileViewEvent()
    data object FeedbackDoneButtonClicked : OperatorProfileViewEvent()
}
