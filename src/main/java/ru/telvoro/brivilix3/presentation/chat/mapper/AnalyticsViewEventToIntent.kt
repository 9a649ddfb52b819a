/*
 * Converts the issue-resolved view event into an AnalyticsStore intent, forwarding the dialog id
 * and whether the issue was resolved.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.AnalyticsViewEvent

@StabilityInferred(parameters = 0)
class AnalyticsViewEventToIntent @Inject constructor() :
    (AnalyticsViewEvent) -> AnalyticsStore.Intent {

    override fun invoke(output: AnalyticsViewEvent): AnalyticsStore.Intent {
        // The when is an expression without an else branch, so it must be exhaustive and the
        // result is never null. A new AnalyticsViewEvent subtype will not compile until it gets a
        // branch here.
        return when (output) {
            is AnalyticsViewEvent.IssueResolvedPressed -> {
                AnalyticsStore.Intent.HandleIssueResolvedPressed(
                    dialogId = output.dialogId,
                    resolved = output.resolved,
                )
            }
        }
    }
}
