/*
 * Routes many small callbacks through one class, where the integer kind fixed at construction
 * decides how invoke reads target and source. Most kinds treat the argument as an index, fetch
 * that element from source (an ItemList's items or a plain List), and pass it, sometimes with the
 * index, to the lambda held in target. Other kinds fill semantics for a cell, handle key events
 * for text selection and D-pad focus, or cancel an OkHttp call. As an OkHttp Callback, onFailure
 * and onResponse resume the continuation stored in source, so that role needs a CallContinuation
 * there.
 */
package pickerfield.ui

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import bannerlambdas.BannerItemLambda
import callawait.CallContinuation
import cardlambdas.CardItemLambda
import cellactions.CellActionHandler
import cellactions.CellClickLambda
import cellmodels.CellState
import entrylambdas.EntryItemLambda
import gridlambdas.GridItemLambda
import indexedlambdas.IndexedItemLambda
import itemlists.ItemList
import keyinput.KeyEventHolder
import keyinput.KeyEventTypes
import keylambdas.ItemKeyLambda
import offerlambdas.OfferItemLambda
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import optionlambdas.OptionItemLambda
import pagelambdas.PageItemLambda
import rowlambdas.RowItemLambda
import ru.telvoro.brivilix3.presentation.premium.store.StoreItemLambda
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import sectionlambdas.SectionItemLambda
import semanticsutil.SemanticsSetters
import textinputstate.HandleState
import textinputstate.KeyCodeChecks
import textinputstate.TextInputState
import app.bravanix.compose.StyledText
import textselection.SelectionManager
import tilelambdas.TileItemLambda
import widgetlambdas.WidgetItemLambda
import java.io.IOException

/**
 * Shared implementation of several list item lambdas, key event handlers and an OkHttp callback;
 * [kind] selects the behaviour.
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : (Any?) -> Any?, Callback {

    /**
     * Builds kind 2 with the widget list as target and the item list as source, so the widget list
     * is the one whose element class name is returned.
     */
    constructor(itemList: ItemList, widgets: List<*>) : this(2, widgets, itemList)

    /**
     * Each kind casts target, source and argument to fixed types, so a mismatched construction
     * fails with ClassCastException only when invoked, and an index outside the list throws
     * IndexOutOfBoundsException. For example, kind 1 with argument 2 calls the IndexedItemLambda
     * with (2, items[2]).
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (argument as Number).toInt()
                (target as ItemKeyLambda).invoke((source as ItemList).items[index])
            }
            1 -> {
                val index = (argument as Number).toInt()
                (target as IndexedItemLambda).invoke(index, (source as ItemList).items[index])
            }
            // Kind 2 returns a String instead of calling a lambda: with argument 3, items[3] must
            // be a SeWidgetModel and the result is the simple class name of widgets[3]; a null
            // widget at that index throws NullPointerException.
            2 -> {
                val index = (argument as Number).toInt()
                // The cast only verifies the item type; the content type is the widget's class name.
                (source as ItemList).items[index] as SeWidgetModel
                (target as List<*>)[index]!!.javaClass.simpleName
            }
            3 -> {
                val index = (argument as Number).toInt()
                (target as StoreItemLambda).invoke(index, (source as List<*>)[index])
            }
            4 -> {
                val index = (argument as Number).toInt()
                (target as StoreItemLambda).invoke(index, (source as List<*>)[index])
            }
            5 -> {
                val index = (argument as Number).toInt()
                (target as StoreItemLambda).invoke(index, (source as List<*>)[index])
            }
            6 -> {
                val index = (argument as Number).toInt()
                (target as StoreItemLambda).invoke(index, (source as List<*>)[index])
            }
            7 -> {
                val index = (argument as Number).toInt()
                (target as StoreItemLambda).invoke(index, (source as List<*>)[index])
            }
            8 -> {
                val index = (argument as Number).toInt()
                (target as SectionItemLambda).invoke(index, (source as List<*>)[index])
            }
            // Kind 9 fills a semantics receiver for one cell and returns Unit; target must be the
            // CellState and source the CellActionHandler.
            9 -> {
                val receiver = argument as SemanticsPropertyReceiver
                SemanticsSetters.setRole(2, receiver)
                val cellState = target as CellState
                SemanticsSetters.setText(receiver, StyledText(cellState.content.title))
                // The click action is registered with null as its first argument and a
                // CellClickLambda built from the handler, this cell's state and 0.
                SemanticsSetters.setOnClick(receiver, null, CellClickLambda(source as CellActionHandler, cellState, 0))
                Unit
            }
            10 -> {
                val index = (argument as Number).toInt()
                (target as RowItemLambda).invoke((source as List<*>)[index])
            }
            11 -> {
                val event = (argument as KeyEventHolder).nativeKeyEvent
                // Releasing the back key while text is selected clears the selection
                if ((target as TextInputState).handleState() == HandleState.Selection && event.keyCode == 4) {
                    // Only event type 1 clears the selection and returns true, consuming the
                    // event; any other type of the same key returns false so it passes on.
                    if (KeyEventTypes.typeOf(event) == 1) {
                        (source as SelectionManager).deselect(null)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            // Kind 12 returns whether the event was consumed; handled stays false for a null
            // device, a failed device or source check, or any key code other than 19 to 23.
            12 -> {
                val event = (argument as KeyEventHolder).nativeKeyEvent
                val focusManager = target as FocusManager
                val device = event.device
                var handled = false
                // D-pad key presses move the focus; the center key shows the keyboard
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual || event.source == 33554433) && KeyEventTypes.typeOf(event) == 2 &&
                    event.source != 257
                ) {
                    if (KeyCodeChecks.isKeyCode(19, event)) {
                        // moveFocus reports whether focus actually moved, so a press with nothing
                        // focusable in that direction returns false and the event is not consumed.
                        handled = focusManager.moveFocus(FocusDirection.Up)
                    } else if (KeyCodeChecks.isKeyCode(20, event)) {
                        handled = focusManager.moveFocus(FocusDirection.Down)
                    } else if (KeyCodeChecks.isKeyCode(21, event)) {
                        handled = focusManager.moveFocus(FocusDirection.Left)
                    } else if (KeyCodeChecks.isKeyCode(22, event)) {
                        handled = focusManager.moveFocus(FocusDirection.Right)
                    } else if (KeyCodeChecks.isKeyCode(23, event)) {
                        // Key 23 is consumed even when source has no keyboard controller; then
                        // nothing is shown.
                        val keyboardController = (source as TextInputState).keyboardController
                        if (keyboardController != null) {
                            keyboardController.show()
                        }
                        handled = true
                    }
                }
                handled
            }
            13 -> {
                val index = (argument as Number).toInt()
                (target as WidgetItemLambda).invoke((source as ItemList).items[index])
            }
            14 -> {
                val index = (argument as Number).toInt()
                (target as WidgetItemLambda).invoke((source as ItemList).items[index])
            }
            15 -> {
                val index = (argument as Number).toInt()
                (target as WidgetItemLambda).invoke((source as ItemList).items[index])
            }
            16 -> {
                val index = (argument as Number).toInt()
                (target as EntryItemLambda).invoke((source as List<*>)[index])
            }
            // Kind 17 casts its argument only to check that it is a Throwable or null, then
            // cancels the Call in target; anything thrown by cancel is discarded so the handler
            // still returns Unit.
            17 -> {
                argument as Throwable?
                try {
                    (target as Call).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            18 -> {
                val index = (argument as Number).toInt()
                (target as PageItemLambda).invoke(index, (source as ItemList).items[index])
            }
            19 -> {
                val index = (argument as Number).toInt()
                (target as GridItemLambda).invoke(index, (source as List<*>)[index])
            }
            20 -> {
                val index = (argument as Number).toInt()
                (target as CardItemLambda).invoke((source as ItemList).items[index])
            }
            21 -> {
                val index = (argument as Number).toInt()
                (target as OptionItemLambda).invoke((source as List<*>)[index])
            }
            22 -> {
                val index = (argument as Number).toInt()
                (target as OptionItemLambda).invoke((source as ItemList).items[index])
            }
            23 -> {
                val index = (argument as Number).toInt()
                (target as OptionItemLambda).invoke((source as ItemList).items[index])
            }
            24 -> {
                val index = (argument as Number).toInt()
                // The cast only checks that target is a one-argument function; its parameter and
                // return types are erased and are not verified at runtime.
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                function.invoke((source as ItemList).items[index])
            }
            25 -> {
                val index = (argument as Number).toInt()
                (target as TileItemLambda).invoke((source as ItemList).items[index])
            }
            26 -> {
                val index = (argument as Number).toInt()
                (target as OfferItemLambda).invoke((source as ItemList).items[index])
            }
            27 -> {
                val index = (argument as Number).toInt()
                (target as BannerItemLambda).invoke(index, (source as List<*>)[index])
            }
            28 -> {
                val index = (argument as Number).toInt()
                (target as OfferItemLambda).invoke((source as ItemList).items[index])
            }
            else -> {
                // Every kind above 28 and any negative kind ends here, handled exactly as kind 28.
                val index = (argument as Number).toInt()
                (target as OfferItemLambda).invoke((source as ItemList).items[index])
            }
        }
    }

    /**
     * If the call was canceled, the failure is dropped and the continuation is not resumed from
     * here; otherwise it resumes with the IOException.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            val continuation = source as CallContinuation
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Any response resumes the continuation as a success, whatever its status code; no status
     * check happens here.
     */
    override fun onResponse(call: Call, response: Response) {
        (source as CallContinuation).resumeWith(Result.success(response))
    }
}
