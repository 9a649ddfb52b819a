/*
 * Packs many single-argument UI callbacks into one function object whose behaviour is chosen by
 * the kind given at construction. Most kinds cast the argument to an expected type, such as a text
 * layout, layout coordinates, a size, focus state, a sheet value or a banner entity. They then
 * store it, or a value derived from it, in the shared MutableState. Kinds 7, 8, 21 and 22 instead
 * treat the state's current value as a function and call it. A wrong argument type makes the cast
 * throw, so each kind must only be passed to a callback that supplies that type.
 */
package app.web

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import app.bottomsheet4.SheetValue
import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.uiext.pxToDp

/**
 * Single-argument callback that writes into [state] or invokes the function stored in it,
 * depending on [kind].
 */
internal class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit except for kind 8, which returns the stored function's Float result, and kind
     * 15, which returns true.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = p1 as TextLayoutResult
            }

            1 -> {
                // Stores the measured height in pixels as an Int.
                state.value = (p1 as androidx.compose.ui.layout.LayoutCoordinates).size.height
            }

            2 -> {
                state.value = (p1 as IntSize).height
            }

            3 -> {
                state.value = (p1 as IntSize).height
            }

            // The height goes through pxToDp and is then offset. If pxToDp gives 40, kind 4 stores
            // 68 and kind 5 stores 40 * 2 + 52 = 132.
            4 -> {
                state.value = (p1 as androidx.compose.ui.layout.LayoutCoordinates).size.height.pxToDp() + 28
            }

            5 -> {
                state.value = (p1 as androidx.compose.ui.layout.LayoutCoordinates).size.height.pxToDp() * 2 + 52
            }

            6 -> {
                state.value = p1 as Boolean
            }

            // The state must already hold a (Float) -> Unit. The argument is forwarded to it and
            // nothing is stored.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (state.value as (Float) -> Unit).invoke(p1 as Float)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                return (state.value as (Float) -> Float).invoke(p1 as Float)
            }

            9 -> {
                state.value = p1 as String
            }

            10 -> {
                state.value = p1 as Boolean
            }

            11 -> {
                state.value = p1 as TextLayoutResult
            }

            12 -> {
                state.value = p1 as TextLayoutResult
            }

            13 -> {
                // hasFocus is true when this node or any child has focus.
                state.value = (p1 as FocusState).hasFocus
            }

            14 -> {
                state.value = p1 as TextLayoutResult
            }

            15 -> {
                // Stores true only for Collapsed, and returns true whatever the sheet value.
                state.value = (p1 as SheetValue) == SheetValue.Collapsed
                return true
            }

            16 -> {
                state.value = p1 as TextLayoutResult
            }

            17 -> {
                state.value = p1 as TextLayoutResult
            }

            18 -> {
                state.value = p1 as TextLayoutResult
            }

            19 -> {
                // The nullable cast lets null coordinates clear the state.
                state.value = p1 as androidx.compose.ui.layout.LayoutCoordinates?
            }

            20 -> {
                state.value = p1 as ElbeVelEntity
            }

            21 -> {
                // Wraps the Int argument in BannerViewScrolled and sends it to the event handler
                // held in the state; kind 22 does the same with BannerClick for an entity.
                @Suppress("UNCHECKED_CAST")
                (state.value as (CarouselBannerEvent) -> Unit).invoke(CarouselBannerEvent.BannerViewScrolled(p1 as Int))
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                (state.value as (CarouselBannerEvent) -> Unit).invoke(CarouselBannerEvent.BannerClick(p1 as ElbeVelEntity))
            }

            23 -> {
                // The argument is only type-checked: kind 23 always stores true and kind 24 stores
                // false, whatever the focus.
                p1 as FocusState
                state.value = true
            }

            24 -> {
                p1 as FocusState
                state.value = false
            }

            25 -> {
                state.value = p1 as TextLayoutResult
            }

            26 -> {
                state.value = p1 as TextLayoutResult
            }

            27 -> {
                state.value = p1 as TextLayoutResult
            }

            28 -> {
                state.value = p1 as String
            }

            else -> {
                // The default kind latches. The state must hold a Boolean, and once it is true
                // later calls skip the check. While it is false, it becomes true when the
                // element's rounded window x position is 0; for example, x of 0.4 rounds to 0 and
                // sets it.
                if (!(state.value as Boolean)) {
                    state.value = (p1 as androidx.compose.ui.layout.LayoutCoordinates).positionInWindow().round().x == 0
                }
            }
        }
        return Unit
    }
}
