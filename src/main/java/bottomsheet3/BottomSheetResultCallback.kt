/*
 * Bridges a bottom sheet's result back to a coroutine suspended in
 * FragmentBottomSheetNavigator.showSheetAndAwait.
 */
package bottomsheet3

import app.screen.LifecycleDisposer
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment
import kotlin.coroutines.resume

// Closes the bottom sheet and resumes the suspended caller with the chosen result.
class BottomSheetResultCallback(
    val fragment: UniBottomSheetFragment,
    val lifecycleObserver: LifecycleDisposer,
    val navigator: FragmentBottomSheetNavigator,
    val continuation: CancellableContinuation<Any>
): Function1<Any, Unit> {

    /**
     * The lifecycle observer is detached first, so it gets no events while the sheet closes. The
     * continuation is resumed last and can be resumed only once, so this callback must run at most
     * once per sheet.
     */
    override fun invoke(bottomSheetResult : Any) {
        fragment.lifecycle.removeObserver(lifecycleObserver)
        navigator.navigator.closeBottomSheet()
        continuation.resume(bottomSheetResult)
    }
}
