/*
 * Implements a one-argument function whose branch is fixed by kind. Most kinds read a height,
 * either from an IntSize or from a Long returned by LayoutCoordinates.a(), pass it through
 * density.k0, and store the result in sizeState. Kinds 4 and 6 take a callback and wrap it in a
 * MagnifierSourceAction. Each pairs that wrapper with a new updater of kind 5 or 7, which shares
 * the same state and density, and passes both to MagnifierPlatform.show. Kinds 5 and 7 write an
 * IntSize built from a packed DpSizeFormatter value.
 */
package app.ui.compose

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import app.compose.MagnifierPlatform
import app.compose.MagnifierStyle
import app.swipe.math.DpSizeFormatter
import androidx.compose.ui.unit.IntSize

// Stores a measured height as Dp in the state, converts a Dp size to a pixel size (kinds 5 and 7),
// or builds a magnifier (kinds 4 and 6).
class MagnifierSizeUpdater(
    val sizeState: MutableState<Any?>,
    val density: Density,
    val kind: Int
) : (Any) -> Any {

    /**
     * Takes density first and only reorders the arguments. Kinds 4 and 6 use this order when they
     * build their nested updater.
     */
    constructor(density: Density, sizeState: MutableState<Any?>, kind: Int) : this(sizeState, density, kind)

    /**
     * Each branch casts p1 to the type it expects, whether IntSize, LayoutCoordinates, a function
     * or DpSizeFormatter. A payload of the wrong type throws ClassCastException. Kinds 4 and 6
     * return the value of show, and all other kinds return Unit.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            // The Long from a() is masked to its low 32 bits, the same as an IntSize height.
            1 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            2 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            3 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            // The nested kind-5 updater holds this same sizeState, so any call made on it
            // overwrites the state this object writes. The isSupported check runs before show. The
            // style is BY_API_28 only when SDK_INT is exactly 28 and DEFAULT at every other level.
            4 -> { val action = p1 as () -> Unit; val sourceAction = MagnifierSourceAction(action, 9); val sizeUpdater = MagnifierSizeUpdater(density, sizeState, 5); if (!MagnifierPlatform.isSupported()) throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher."); return MagnifierPlatform.show(sourceAction, sizeUpdater, if (Build.VERSION.SDK_INT == 28) MagnifierStyle.BY_API_28 else MagnifierStyle.DEFAULT) }
            // Width and height are unpacked separately from packedValue, and each goes through
            // density.a1. For example, results of 120 and 48 store IntSize(120, 48).
            5 -> { val size = p1 as DpSizeFormatter; val width = DpSizeFormatter.width(size.packedValue); sizeState.value = IntSize(density.a1(width), density.a1(DpSizeFormatter.height(size.packedValue))) }
            6 -> { val action = p1 as () -> Unit; val sourceAction = MagnifierSourceAction(action, 10); val sizeUpdater = MagnifierSizeUpdater(density, sizeState, 7); if (!MagnifierPlatform.isSupported()) throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher."); return MagnifierPlatform.show(sourceAction, sizeUpdater, if (Build.VERSION.SDK_INT == 28) MagnifierStyle.BY_API_28 else MagnifierStyle.DEFAULT) }
            7 -> { val size = p1 as DpSizeFormatter; val width = DpSizeFormatter.width(size.packedValue); sizeState.value = IntSize(density.a1(width), density.a1(DpSizeFormatter.height(size.packedValue))) }
            8 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            9 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            10 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            11 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            12 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            13 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            14 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            15 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            16 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            17 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            18 -> { val height = ((p1 as LayoutCoordinates).a() and 0xffffffffL).toInt(); sizeState.value = density.k0(height) }
            19 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            20 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            21 -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
            else -> { val height = (p1 as IntSize).height; sizeState.value = density.k0(height) }
        }
        return Unit
    }
}
