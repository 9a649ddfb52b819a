/*
 * Serves as an untyped one-argument callback that casts its argument by caseIndex and stores an
 * int read from it into target. Depending on the case it reads a LayoutCoordinates height or
 * width, a TextLayoutResult line count, the a property of k_2 through toInt, a raw Int, or a
 * height passed through pxToDp. A wrong argument type for the case throws ClassCastException
 * before target changes.
 */
package ui.components3

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import app.swipe.math.k_2
import androidx.compose.ui.text.TextLayoutResult
import ru.telvoro.uiext.UiExtensionsKt

/**
 * Writes an int derived from the callback argument into [target];
 * [caseIndex] selects how the argument is read.
 */
public class IntStateUpdater(
    @JvmField val caseIndex: Int,
    @JvmField val target: MutableIntState
) : (Any?) -> Any? {
    /**
     * Case 0 returns the argument itself from inside its branch; every other case ends at the
     * final return of Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must already be an Int; target gets the pxToDp result while the
                // caller gets back the unconverted value.
                val dp = UiExtensionsKt.pxToDp(value as Int)
                target.intValue = dp
                return value
            }

            1 -> target.intValue = (value as k_2).a.toInt()
            2 -> target.intValue = (value as LayoutCoordinates).size.height
            3 -> target.intValue = (value as LayoutCoordinates).size.height
            4 -> target.intValue = (value as LayoutCoordinates).size.height
            5 -> target.intValue = (value as LayoutCoordinates).size.height
            6 -> target.intValue = (value as LayoutCoordinates).size.height
            7 -> target.intValue = (value as LayoutCoordinates).size.height
            8 -> target.intValue = (value as LayoutCoordinates).size.height
            9 -> target.intValue = (value as LayoutCoordinates).size.height
            10 -> target.intValue = (value as k_2).a.toInt()
            11 -> {
                val height = (value as k_2).a.toInt()
                // Cases 11, 18 and 19 keep a running maximum: with target at 40, a new 30 leaves
                // 40 and a new 55 sets 55, so these cases never lower target.
                if (target.intValue < height) {
                    target.intValue = height
                }
            }

            12 -> target.intValue = (value as TextLayoutResult).lineCount
            13 -> target.intValue = value as Int
            14 -> target.intValue = value as Int
            15 -> target.intValue = (value as TextLayoutResult).lineCount
            // Case 16 is the only branch that reads width rather than height.
            16 -> target.intValue = (value as LayoutCoordinates).size.width
            17 -> {
                // Cases 17, 20, 25 and 26 store the height after pxToDp, whereas cases 2 to 9, 23,
                // 24 and the else branch store raw pixels.
                val height = (value as LayoutCoordinates).size.height
                target.intValue = UiExtensionsKt.pxToDp(height)
            }

            18 -> {
                val height = (value as k_2).a.toInt()
                if (target.intValue < height) {
                    target.intValue = height
                }
            }

            19 -> {
                val height = (value as k_2).a.toInt()
                if (target.intValue < height) {
                    target.intValue = height
                }
            }

            20 -> {
                val height = (value as LayoutCoordinates).size.height
                target.intValue = UiExtensionsKt.pxToDp(height)
            }

            21 -> target.intValue = value as Int
            22 -> target.intValue = (value as k_2).a.toInt()
            23 -> target.intValue = (value as LayoutCoordinates).size.height
            24 -> target.intValue = (value as LayoutCoordinates).size.height
            25 -> {
                val height = (value as LayoutCoordinates).size.height
                target.intValue = UiExtensionsKt.pxToDp(height)
            }

            26 -> {
                val height = (value as LayoutCoordinates).size.height
                target.intValue = UiExtensionsKt.pxToDp(height)
            }

            // Any index not listed, such as a negative one or one above 27, falls to the else
            // branch and stores the raw pixel height.
            27 -> target.intValue = (value as k_2).a.toInt()
            else -> target.intValue = (value as LayoutCoordinates).size.height
        }
        return Unit
    }
}
