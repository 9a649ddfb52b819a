/*
 * Shows bottom sheets built from BottomSheetContent items through GlobalNavigator, either without
 * waiting or by suspending the caller until a result arrives. The show method makes the items'
 * callback hide every bottom sheet. Both suspend methods go through awaitBottomSheetResult, which
 * creates the fragment inside a cancellable coroutine and attaches a ContinuationLifecycleObserver
 * to it. It also passes a BottomSheetResultCallback into the items, so a reported result hides the
 * sheets and resumes the caller.
 */
package app.bottomsheet.impl

import app.bottomsheet.content.BottomSheetContent
import app.lifecycle.ContinuationLifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetFragment

/**
 * Реализация навигатора BottomSheet, предоставляющая удобный API для отображения bottom sheet
 * с различными режимами (показ без результата, с await результата, suspend и т.д.).
 *
 */
class BottomSheetNavigatorImpl(
    val navigator: GlobalNavigator
): BottomSheetNavigator {
    override fun show(bottomSheet: BottomSheetContent<Any>, params: BottomDialogParams) {
        val fragment = UniBottomSheetFragment()
        // The value the items report is ignored here, and any report only closes all bottom
        // sheets.
        fragment.setItems(bottomSheet.createItems {
            navigator.hideAllBottomSheets()
        })
        navigator.showBottomSheet(fragment, params)
    }

    /**
     * Suspends until the callback resumes the await, then drops the returned value.
     */
    override suspend fun showSuspend(bottomSheet: BottomSheetContent<Any>, params: BottomDialogParams) {
        awaitBottomSheetResult({ onResult -> bottomSheet.createItems(onResult) }, params)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> showAndAwaitResult(bottomSheet: BottomSheetContent<T>, params: BottomDialogParams): T {
        // The cast is unchecked under erasure, so the items must report a T, and a value of
        // another type fails only where the caller uses it.
        return awaitBottomSheetResult({ onResult -> bottomSheet.createItems(onResult) }, params) as T
    }

    suspend fun awaitBottomSheetResult(
        itemsFactory: (BottomSheetResultCallback) -> List<Any>,
        params: BottomDialogParams
    ): Any {
        return suspendCancellableCoroutine { continuation ->
            val fragment = UniBottomSheetFragment()
            val observer = ContinuationLifecycleObserver(continuation, 1)
            fragment.lifecycle.addObserver(observer)
            fragment.setItems(itemsFactory(BottomSheetResultCallback(fragment, observer, this, continuation)))
            navigator.showBottomSheet(fragment, params)
            // On cancellation the observer is detached, so the fragment's lifecycle no longer
            // reaches the cancelled continuation.
            continuation.invokeOnCancellation { fragment.lifecycle.removeObserver(observer) }
        }
    }
}
