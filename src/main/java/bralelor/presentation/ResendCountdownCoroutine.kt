/*
 * Produces the countdown text shown while code resend is disabled, formatting the
 * resend_code_disabled string with minutes and seconds through the view model's ResourceManager.
 */
package bralelor.presentation

import app.coroutines12.DelayHelper
import app.resources11.StringResources
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

private const val SecondsPerMinute = 60L
private const val DelayOneSecondMillis = 1000L

// Emits the remaining resend delay as minutes and seconds once per second, down to zero.
internal suspend fun FlowCollector<String>.tick(viewModel: ConfirmationViewModel, remaining: Int) {
    // remaining is in milliseconds and toSeconds truncates, so 65500 gives 65 seconds; the first
    // emission then formats 1 minute and 5 seconds.
    var secondsLeft = TimeUnit.MILLISECONDS.toSeconds(remaining.toLong())
    // Comparing against -1 includes the zero tick, so 65 seconds give 66 emissions, each followed
    // by a one-second delay.
    while (secondsLeft > -1) {
        emit(
            viewModel.resourceManager.getFormattedString(
                StringResources.resend_code_disabled,
                secondsLeft / SecondsPerMinute,
                secondsLeft % SecondsPerMinute
            )
        )
        DelayHelper.delay(DelayOneSecondMillis)
        secondsLeft--
    }
}
