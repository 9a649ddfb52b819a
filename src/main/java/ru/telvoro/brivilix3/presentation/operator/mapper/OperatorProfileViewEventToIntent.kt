/*
 * Turns each UI event from the operator profile screen into exactly one store intent. Only
 * FeedbackEntered and ChipSelected carry data, the feedback text and the chip index, into their
 * intents; the other six events map to intents without parameters. The when has no else branch, so
 * it must cover every event subtype, and a new subtype will not compile until it is mapped here.
 */
package ru.telvoro.brivilix3.presentation.operator.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore
import ru.telvoro.brivilix3.presentation.operator.viewevent.OperatorProfileViewEvent

@ScreenScope
class OperatorProfileViewEventToIntent @Inject constructor() : (OperatorProfileViewEvent) -> OperatorProfileStore.Intent {

    override fun invoke(event: OperatorProfileViewEvent): OperatorProfileStore.Intent =
        when (event) {
            is OperatorProfileViewEvent.FeedbackEntered -> OperatorProfileStore.Intent.HandleEnteredFeedback(event.feedback)
            is OperatorProfileViewEvent.ChipSelected -> OperatorProfileStore.Intent.HandleSelectedChip(event.index)
            is OperatorProfileViewEvent.PositiveButtonClicked -> OperatorProfileStore.Intent.HandleClickPositive
            is OperatorProfileViewEvent.NegativeButtonClicked -> OperatorProfileStore.Intent.HandleClickNegative
            is OperatorProfileViewEvent.FeedbackDoneButtonClicked -> OperatorProfileStore.Intent.HandleTextFeedbackDone
            is OperatorProfileViewEvent.BackButtonClicked -> OperatorProfileStore.Intent.HandleBackPressed
            is OperatorProfileViewEvent.SendButtonClicked -> OperatorProfileStore.Intent.HandleClickSend
            is OperatorProfileViewEvent.IssueWasResolvedClicked -> OperatorProfileStore.Intent.HandleIssueResolved
        }
}
