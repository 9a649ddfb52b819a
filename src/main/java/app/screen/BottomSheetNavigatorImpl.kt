/*
 * Opens bottom sheets through the global navigator, either without waiting or as a suspending call
 * that returns the event picked in the sheet. The suspending path creates a fragment and attaches
 * a LifecycleDisposer that cancels the waiting coroutine if the fragment is destroyed first. It
 * then passes a BottomSheetResultCallback to the item composer, so the sheet's items resume the
 * coroutine with the chosen event.
 */
package app.screen

import app.milarel.ui.DispatchFunction0
import app.items2.BlockItemType
import app.items2.CallbackItemType
import app.items2.ListItemType
import app.tellarex.ui.DispatchFunction
import app.coroutines12.CancellableContinuation2
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.BottomSheetNavigator

/**
 * Реализация для открытия лучтшит шитов
 */
class BottomSheetNavigatorImpl(
    val navigator: GlobalNavigator,
) : BottomSheetNavigator {

    /**
     * Показать лист
     */
    override fun showSheet(bottomSheet: ListItemType) {
        // Nothing waits for a result here: the items' events go to a DispatchFunction0 bound to
        // this navigator, and no lifecycle observer is attached.
        val options = BottomDialogParams.DEFAULT
        UniBottomSheetFragment().apply {
            val buttonEvents = DispatchFunction0(this@BottomSheetNavigatorImpl, 18)
            this.initAdapters(bottomSheet.buildItems(buttonEvents), bottomSheet.items())
            navigator.showBottomDialog(this, options)
        }
    }

    /**
     * Отобразить лист и дождаться эвента
     */
    override suspend fun awaitSheetResult(bottomSheet: BlockItemType) {
        // Same flow as showSheetWithParams with default params, except that the returned event is
        // dropped.
        showAndAwait(
            items = bottomSheet.items(),
            itemsComposer = BottomSheetSourceInvoker(bottomSheet, 0),
            params = BottomDialogParams.DEFAULT
        )
    }

    /**
     * Отобразить лист с параметрами и возвращать эвент
     */
    override suspend fun showSheetWithParams(
        bottomSheet: CallbackItemType,
        params: BottomDialogParams,
    ): Any? {
        return showAndAwait(
            items = bottomSheet.items(),
            itemsComposer = BottomSheetListInvoker(bottomSheet, 0),
            params = params
        )
    }

    /**
     * Отобразить лист и ожидать ответ
     *
     * items - элементы шита
     * itemsComposer - строит элементы шита вокруг колбэка, который получает эвент
     */
    private suspend fun showAndAwait(
        items: List<*>,
        itemsComposer: (Any?) -> Any?,
        params: BottomDialogParams,
    ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableContinuation2(1, continuation.intercepted())
        cancellable.initCancellability()

        val fragment = UniBottomSheetFragment()
        // Kind 0 makes the observer cancel this continuation when the fragment is destroyed, so
        // closing the sheet without picking anything ends the await by cancellation.
        val disposer = LifecycleDisposer(cancellable, 0)

        fragment.lifecycle.addObserver(disposer)
        fragment.initAdapters(
            itemsComposer.invoke(BottomSheetResultCallback(fragment, disposer, this@BottomSheetNavigatorImpl, cancellable)) as List<*>,
            items
        )
        navigator.showBottomDialog(fragment, params)
        // The cancellation handler is built from the same fragment, observer and navigator that
        // the result callback receives.
        cancellable.invokeOnCancellation(DispatchFunction(fragment, disposer, this@BottomSheetNavigatorImpl, 1))
        // suspendCoroutineUninterceptedOrReturn needs this block to return either the value or
        // COROUTINE_SUSPENDED, and getResult's return is passed back as that.
        cancellable.getResult()
    }
}
