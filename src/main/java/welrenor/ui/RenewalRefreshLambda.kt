package welrenor.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Запрашивает фокус у переданного [FocusRequester].
 */
class RenewalRefreshLambda(
    val composeScreenFocusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoking this runs only the focus request; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        composeScreenFocusRequester.requestFocus()
    }
}
