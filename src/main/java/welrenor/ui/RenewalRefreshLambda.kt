package welrenor.ui

import focus.CompositionScreenFocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Запрашивает фокус у переданного [CompositionScreenFocusRequester].
 */
class RenewalRefreshLambda(
    val composeScreenFocusRequester: CompositionScreenFocusRequester,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoking this runs only the focus request; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        CompositionScreenFocusRequester.requestFocus(composeScreenFocusRequester)
    }
}
