/*
 * Packs several callbacks into one function class that casts its three captured values and the
 * call argument to the types its branch needs. Kind 0 is a state reducer that returns a new
 * RendaRioDetailViewState in which each ButtonItem whose label equals the captured string gets the
 * captured ButtonState. Kinds 1 to 4 pass the captured LifecycleDisposer to the fragment
 * lifecycle's b and, only if the fragment is visible, go back on a bottom-sheet navigator. Any
 * other kind calls m on a ViewSizeResolver. A kind paired with the wrong values fails with
 * ClassCastException.
 */
package app.tellarex.ui

import android.view.ViewTreeObserver
import app.screen.LifecycleDisposer
import app.sizing.PreDrawListener
import coil3.size.ViewSizeResolver
import app.screen.BottomSheetNavigatorImpl
import app.bottomsheet.impl.BottomSheetNavigatorImpl as BottomSheetNavigatorImpl2
import app.sheet3.BottomSheetNavigatorImpl3
import app.sheet4.BottomSheetNavigatorImpl4
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetFragment
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetFragment as UniversalBottomSheetFragment
import ui.textitem.ButtonItem
import ui.textitem.ButtonState

// Shared function object; `kind` selects which of the bundled actions runs
internal class DispatchFunction(private val target: Any?, private val argument: Any?, private val extra: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The header comes from the state passed to invoke, while both item lists come
                // from the state captured in target.
                val it = p1 as RendaRioDetailViewState
                val buttonState = extra as ButtonState
                val id = target as RendaRioDetailViewState
                val text = argument as String
                return RendaRioDetailViewState(
                    header = it.header,
                    items = id.items.map {
                        // Items are matched by label, so every button with that label changes
                        // state together, and non-button items pass through unchanged.
                        if (it is ButtonItem && it.label == text) it.copy(state = buttonState) else it
                    },
                    overlayItems = id.overlayItems.map {
                        if (it is ButtonItem && it.label == text) it.copy(state = buttonState) else it
                    }
                )
            }
            1 -> {
                val target = target as UniBottomSheetFragment
                target.lifecycle.b(argument as LifecycleDisposer)
                if (target.isVisible) {
                    (extra as BottomSheetNavigatorImpl).navigator.back()
                }
            }
            2 -> {
                val target = target as UniversalBottomSheetFragment
                target.lifecycle.b(argument as LifecycleDisposer)
                if (target.isVisible) {
                    (extra as BottomSheetNavigatorImpl2).navigator.back()
                }
            }
            3 -> {
                val target = target as UniBottomSheetFragment
                target.lifecycle.b(argument as LifecycleDisposer)
                if (target.isVisible) {
                    (extra as BottomSheetNavigatorImpl3).navigator.back()
                }
            }
            4 -> {
                val target = target as UniBottomSheetFragment
                target.lifecycle.b(argument as LifecycleDisposer)
                // This kind differs from kinds 1 to 3 by going back on globalNavigator instead of
                // navigator.
                if (target.isVisible) {
                    (extra as BottomSheetNavigatorImpl4).globalNavigator.back()
                }
            }
            else -> {
                (target as ViewSizeResolver<*>).m(argument as ViewTreeObserver, extra as PreDrawListener)
            }
        }
        // Every branch, including the reducer's unreachable fall-through, ends with Unit except
        // kind 0, which returns earlier.
        return Unit
    }
}
