/*
 * A reusable callback that writes one integer into a Compose int state. The integer comes from a
 * size, text layout or layout coordinates, chosen by the mode fixed at construction. Because it
 * implements (Any?) -> Unit, it can be passed where such a lambda is expected. The caller must
 * pass the object type the mode expects, because each branch casts, and a wrong or null argument
 * throws. Any mode not listed falls back to the converted height.
 */
package app.benefit.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.pxToDp

class IntStateSetter(
    val mode: Int,
    val stateComposeHolder: MutableIntState,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            0, 11, 13 -> stateComposeHolder.intValue = (obj as IntSize).height
            1 -> stateComposeHolder.intValue = (obj as TextLayoutResult).lineCount
            2, 3 -> stateComposeHolder.intValue = (obj as IntSize).width
            in 4..10, 17, in 19..24 ->
                stateComposeHolder.intValue = (obj as LayoutCoordinates).size.height
            12 -> stateComposeHolder.intValue = (obj as LayoutCoordinates).size.width + 8.dpToPxInt()
            14, 15, 16 -> stateComposeHolder.intValue = (obj as LayoutCoordinates).size.height.pxToDp()
            18 -> {
                // Only grows: keeps the largest value reported so far
                val value = obj as Int
                // Mode 18 takes a plain Int and ignores values that are not larger, so reports of
                // 40 and then 30 leave 40.
                if (value > stateComposeHolder.intValue) {
                    stateComposeHolder.intValue = value
                }
            }
            else -> stateComposeHolder.intValue = (obj as LayoutCoordinates).size.height.pxToDp()
        }
    }
}
