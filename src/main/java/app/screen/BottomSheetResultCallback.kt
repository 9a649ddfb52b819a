/*
 * Delivers the sheet's chosen event. It detaches the destroy observer before calling back(), so
 * closing the sheet cannot cancel the continuation, and then resumes the awaiting coroutine with
 * the event.
 */
package app.screen

import app.coroutines12.CancellableContinuation2
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment

class BottomSheetResultCallback(
    private val fragment: UniBottomSheetFragment,
    private val observer: LifecycleDisposer,
    private val navigator: BottomSheetNavigatorImpl,
    private val continuation: CancellableContinuation2,
) : (Any) -> Unit {
    override fun invoke(bottomSheetResult: Any): Unit = run {
        fragment.lifecycle.removeObserver(observer)
        navigator.navigator.back()
        continuation.resumeWith(Result.success(bottomSheetResult))
    }
}
