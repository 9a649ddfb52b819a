/*
 * Wraps two Compose states as flows and combines them through WrappedFlow with a
 * ThresholdCheckLambda built from the index range and the offset state. The combined flow goes
 * through c_2.w with 100L, and each result is collected latest-first into an AutoScrollEffect over
 * the list and scroll states.
 */
package authentication.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.flow.FlowUtils
import app.flow.WrappedFlow
import app.flows2.WhoCallsSdkFacade
import app.navbar.ClampedAnimatedState
import com.bumptech.glide.c_2
import text.selection.BankContinuationRoot
import androidx.compose.foundation.ScrollState

suspend fun FlowCollectLambda(
    leftState: State<*>,
    rightState: State<*>,
    startIndex: Int,
    endIndex: Int,
    offsetState: MutableFloatState,
    listState: ClampedAnimatedState,
    scrollState: ScrollState
) {
    // Each state is wrapped in its own BankContinuationRoot, with 9 and 10 as distinct second
    // arguments, before being turned into a flow.
    val leftFlow = WhoCallsSdkFacade.wrapInFlow<Any?>(BankContinuationRoot(leftState, 9))
    val rightFlow = WhoCallsSdkFacade.wrapInFlow<Any?>(BankContinuationRoot(rightState, 10))
    // Both state flows are combined and debounced before each emission is collected.
    val debouncedFlow = c_2.w(
        WrappedFlow(leftFlow, rightFlow, ThresholdCheckLambda(startIndex, endIndex, offsetState, null), 1),
        100L
    )
    FlowUtils.collectLatest(debouncedFlow, AutoScrollEffect(listState, scrollState, null, 0))
}
