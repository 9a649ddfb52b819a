/*
 * Writes one integer into the shared sizeState each time a measured value arrives, and the fixed
 * mode picks how that integer is read from the argument. Most modes cast the argument to
 * LayoutCoordinates and store its height, either in pixels or passed through pxToDp first. Mode 3
 * instead stores a rounded position read from coordinates.H(0L). A few modes take the argument as
 * an Int or as a PackedSize. Because mode never changes after construction, each instance always
 * takes the same branch, and a value of the wrong type for that branch fails the cast with a
 * ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt
import ru.telvoro.uiext.pxToDp
import unit.PackedSize

/**
 * Stores a measured value in [sizeState]; [mode] selects how the incoming value is read.
 */
class CoordinateSizeListener(val mode: Int, val sizeState: MutableIntState) : Function1<Any?, Unit> {

    /**
     * Called once for each new value; it only overwrites sizeState.intValue and returns nothing,
     * so readers of the state see the latest value.
     */
    override fun invoke(value: Any?) {
        // The lower 32 bits of a packed size hold the height.
        when (mode) {
            // Modes 0, 4, 6, 16, 19, 20 and 22 store the height converted by pxToDp; all other
            // LayoutCoordinates modes store raw pixels.
            0 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            1 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            2 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            3 -> {
                // The packed value's lower 32 bits are reinterpreted as a Float and rounded, e.g.
                // the bits of 12.6f become 13; a NaN there makes roundToInt throw.
                val coordinates = value as LayoutCoordinates
                // The lower 32 bits of the packed offset hold the y position.
                val top = Float.fromBits((coordinates.H(0L) and 0xffffffffL).toInt()).roundToInt()
                sizeState.intValue = top
            }

            4 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            5 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            6 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            7 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            8 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            // Modes 9, 10, 12, 25 and 28 expect the caller to pass an already computed Int and
            // store it unchanged.
            9 -> {
                sizeState.intValue = value as Int
            }

            10 -> {
                sizeState.intValue = value as Int
            }

            11 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            12 -> {
                sizeState.intValue = value as Int
            }

            13 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            14 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            15 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            16 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            17 -> {
                // Only the lower 32 bits are kept, so a packedValue of 0x00000064000000C8 stores
                // 200 and the upper 100 is dropped.
                val height = ((value as PackedSize).packedValue and 0xffffffffL).toInt()
                sizeState.intValue = height
            }

            18 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            19 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            20 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            21 -> {
                // Same masking as mode 17; the result is never converted to dp.
                val height = ((value as PackedSize).packedValue and 0xffffffffL).toInt()
                sizeState.intValue = height
            }

            22 -> {
                val coordinates = value as LayoutCoordinates
                val height = pxToDp(coordinates.size.height)
                sizeState.intValue = height
            }

            23 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            24 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            25 -> {
                sizeState.intValue = value as Int
            }

            26 -> {
                // Same masking as modes 17 and 21.
                val height = ((value as PackedSize).packedValue and 0xffffffffL).toInt()
                sizeState.intValue = height
            }

            27 -> {
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }

            28 -> {
                sizeState.intValue = value as Int
            }

            else -> {
                // Any mode not listed, including negative values and 29 or more, falls back to the
                // raw pixel height of LayoutCoordinates.
                val coordinates = value as LayoutCoordinates
                val height = coordinates.size.height
                sizeState.intValue = height
            }
        }
    }
}
