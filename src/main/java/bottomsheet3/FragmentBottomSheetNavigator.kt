/*
 * Shows UniBottomSheetFragment sheets through the GlobalNavigator. It can show a sheet without
 * waiting, or suspend the caller until the sheet delivers a value. In the waiting path, an invoker
 * turns a BottomSheetResultCallback into the sheet's adapters. That callback shares the fragment,
 * a LifecycleDisposer and the continuation, and when it fires it detaches the observer, closes the
 * sheet and resumes the caller.
 */
package bottomsheet3

import app.items2.BlockItemType
import app.items2.CallbackItemType
import app.listeners.FragmentValueProvider
import app.tellarex.ui.DispatchFunction
import app.screen.BottomSheetListInvoker
import app.screen.BottomSheetSourceInvoker
import app.strategy.sheets.PresenceItems
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment
import ru.telvoro.evrilio.presentation.navigation.BottomSheetNavigator
import app.screen.LifecycleDisposer

class FragmentBottomSheetNavigator(val navigator: GlobalNavigator) : BottomSheetNavigator {

    /**
     * Does not suspend: the item actions are bound to a FragmentValueProvider, and the method
     * returns right after the sheet is shown.
     */
    override fun showBottomSheet(bottomSheet : PresenceItems, params : BottomDialogParams) {
        val fragment = UniBottomSheetFragment()
        val items = bottomSheet.createActions(FragmentValueProvider(this, 1))
        val list = bottomSheet.getContentItems()
        fragment.initAdapters(items, list)
        navigator.showBottomSheet(fragment, params)
    }

    /**
     * Returns whatever value the sheet's callback is invoked with.
     */
    override suspend fun awaitBottomSheetAction(items: CallbackItemType): Any {
        val list = items.getContentItems()
        return showSheetAndAwait(list, BottomSheetListInvoker(items, 1))
    }

    /**
     * Waits the same way as awaitBottomSheetAction but drops the delivered value.
     */
    override suspend fun awaitBottomSheetResult(items: BlockItemType) {
        val list = items.getContentItems()
        showSheetAndAwait(list, BottomSheetSourceInvoker(items, 1))
    }

    // Shows the bottom sheet and suspends until a result is delivered or the caller is cancelled.
    suspend fun showSheetAndAwait(list: List<*>, function: (BottomSheetResultCallback) -> Any): Any {
        // Every sheet shown this way uses default params, whatever the caller's context.
        val bottomDialogParams: BottomDialogParams = BottomDialogParams.DEFAULT
        return suspendCancellableCoroutine<Any> { cont ->
            val fragment = UniBottomSheetFragment()
            // The observer is added before the adapters are built because the result callback
            // needs the same observer instance in order to remove it.
            val observer = LifecycleDisposer(cont, 3)
            fragment.lifecycle.addObserver(observer)

            // The invoker's return value is used as the adapter list for the fragment, and the
            // sheet's content items are passed next to it.
            val adapters = function(
                BottomSheetResultCallback(
                    fragment,
                    observer,
                    this@FragmentBottomSheetNavigator,
                    cont
                )
            ) as List<*>
            fragment.initAdapters(adapters, list)
            navigator.showBottomSheet(fragment, bottomDialogParams)

            // The cancellation handler is registered after the sheet is shown and receives the
            // fragment, the observer and this navigator.
            cont.invokeOnCancellation(DispatchFunction(fragment, observer, this@FragmentBottomSheetNavigator, 4))
        }
    }
}
