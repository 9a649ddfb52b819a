/*
 * Returns true only when the view is expanded, the keyboard is visible and the screen height minus
 * an offset is below a height held in shared state.
 */
package app.authsettings.ui

import android.content.res.Configuration
import androidx.compose.runtime.MutableFloatState
import ru.telvoro.uiext.dpToPxInt

class ScreenHeightCondition(
    private val configuration: Configuration,
    private val screenHeightState: MutableFloatState,
) : suspend (Boolean, Boolean, Int) -> Boolean {

    override suspend fun invoke(isExpanded: Boolean, isKeyboardVisible: Boolean, offsetDp: Int): Boolean {
        // The screen height goes through dpToPxInt, but offsetDp is subtracted as is; for example,
        // if the conversion gives 2400 and offsetDp is 100, then 2300 is compared with the stored
        // height.
        val availableHeight = configuration.screenHeightDp.dpToPxInt() - offsetDp
        return isExpanded && isKeyboardVisible && availableHeight < screenHeightState.floatValue
    }
}
