package bottomnav.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import ru.telvoro.uiext.pxToDp

/**
 * Writes an int taken from the argument into [state]; [kind] selects how the value is read
 * (a plain int, the height or width of laid-out coordinates, or the height of a size).
 */
class SetIntStateLambda(
    val kind: Int,
    val state: MutableIntState,
) : (Any?) -> Unit {

    /**
     * If the argument does not match the type its kind expects, a ClassCastException is thrown;
     * any kind not listed expects an IntSize.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0, 4, 5, 6, 12, 13, 20, 22 ->
                state.intValue = value as Int
            1, 7, 8, 9, 10, 15, 16, 17, 21, 23, 24, 28 ->
                state.intValue = (value as LayoutCoordinates).size.height
            // Adds 16 px before converting, e.g. a height of 184 px is stored as pxToDp(200).
            3 ->
                state.intValue = ((value as LayoutCoordinates).size.height + 16).pxToDp()
            25, 26 ->
                state.intValue = (value as LayoutCoordinates).size.height.pxToDp()
            27 ->
                state.intValue = (value as LayoutCoordinates).size.width
            else ->
                state.intValue = (value as IntSize).height
        }
    }
}
