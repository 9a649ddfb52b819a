/*
 * Shows bottom sheets through the global navigator, either without waiting or as a suspending
 * dialog. The suspending path builds a UniBottomSheetFragment, makes its item callbacks resume the
 * coroutine, and watches the fragment's lifecycle so that destruction without a result cancels the
 * wait. Every way out removes the lifecycle observer and dismisses the sheet.
 */
package torravan.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.strategy.details2.StrategyInfoSheetItems
import bottomsheet.BottomSheetItems
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment
import ru.telvoro.torravan.presentation.navigation.BottomSheetNavigator

internal class BottomSheetNavigatorImpl(
    private val navigator: GlobalNavigator
) : BottomSheetNavigator {

    override fun showSheet(sheetList: StrategyInfoSheetItems) {
        val bottomDialogParams = BottomDialogParams.DEFAULT
        val bottomSheet = UniBottomSheetFragment()
        // Item callbacks only dismiss the sheet; nothing is reported back to the caller.
        bottomSheet.initAdapters(sheetList.buildItems { navigator.dismissBottomSheet() }, sheetList.buttons())
        navigator.showBottomSheet(bottomSheet, bottomDialogParams)
    }

    override suspend fun showBottomDialog(
        sheetList: BottomSheetItems,
        bottomDialogParams: BottomDialogParams
    ) {
        // The value passed to resume is discarded, so the caller learns only that the sheet
        // finished, not what was chosen.
        suspendCancellableCoroutine<Any> { continuation ->
            val bottomSheet = UniBottomSheetFragment()
            // Stops waiting when the sheet is destroyed without a result
            val listener = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                            // Cancelling runs the invokeOnCancellation block below, which
                            // dismisses the sheet, and the waiting caller receives a
                            // CancellationException.
                            continuation.cancel()
                        }

                        else -> return
                    }
                }
            }
            bottomSheet.lifecycle.addObserver(listener)
            // The observer is removed before dismissing; otherwise the ON_DESTROY caused by
            // dismissal could cancel the continuation in place of delivering the result.
            val onBottomSheetInteractionFinished: (Any) -> Unit = { bottomSheetResult ->
                bottomSheet.lifecycle.removeObserver(listener)
                navigator.dismissBottomSheet()
                continuation.resume(bottomSheetResult)
            }
            val listList = sheetList.buttons()
            bottomSheet.initAdapters(sheetList.buildItems { onBottomSheetInteractionFinished(it) }, listList)

            navigator.showBottomSheet(
                dialog = bottomSheet,
                bottomDialogParams
            )

            // Also runs when the calling coroutine is cancelled, so the sheet is not left open
            // with nobody waiting for it.
            continuation.invokeOnCancellation {
                bottomSheet.lifecycle.removeObserver(listener)
                navigator.dismissBottomSheet()
            }
        }
    }

}
