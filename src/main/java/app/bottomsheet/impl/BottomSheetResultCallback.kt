/*
 * Completes a suspended bottom sheet await when the items report a value: it detaches the
 * lifecycle observer, hides every bottom sheet, then resumes the waiting caller with that value.
 */
package app.bottomsheet.impl

import app.lifecycle.ContinuationLifecycleObserver
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetFragment
import kotlin.coroutines.resume

class BottomSheetResultCallback(
    val fragment: UniBottomSheetFragment,
    val lifecycleObserver: ContinuationLifecycleObserver,
    val navigator: BottomSheetNavigatorImpl,
    val continuation: CancellableContinuation<Any>
) : Function1<Any, Unit> {
    override fun invoke(bottomSheetResult: Any) {
        // Detaching first keeps the observer from seeing the lifecycle changes that hiding the
        // sheets causes.
        fragment.lifecycle.removeObserver(lifecycleObserver)
        navigator.navigator.hideAllBottomSheets()
        continuation.resume(bottomSheetResult)
    }
}
