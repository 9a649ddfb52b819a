/*
 * Stores the main-screen header style as an enum ordinal in app-private SharedPreferences and
 * mirrors it in a state flow that setHeadersStyle updates after each write.
 */
package mainscreen.preferences

import android.content.Context
import app.flow.FlowUtils
import app.flow.MutableStateFlow2
import app.storage2.PreferencesBase
import ru.telvoro.mainv2.infrastructure.preferences.MainScreenPreferences
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

class MainScreenPreferencesImpl(context: Context) : PreferencesBase(
    context.getSharedPreferences(context.packageName + "_main_screen_settings_preferences", Context.MODE_PRIVATE)
), MainScreenPreferences {
    /**
     * Seeded from storage once, at construction; after that, setHeadersStyle is what keeps it
     * current.
     */
    private val headersStyleState = FlowUtils.mutableStateFlow(getHeadersStyle())

    override fun setHeadersStyle(style: MainScreenHeadersStyle) {
        putInt("main_screen_headers_mode", style.ordinal)
        headersStyleState.updateState(null, style)
    }

    override fun getHeadersStyle(): MainScreenHeadersStyle {
        // A missing key yields ordinal 0 and larger values are clamped, so with three styles a
        // stored 7 reads as index 2.
        return MainScreenHeadersStyle.values()[readInt("main_screen_headers_mode", 0).coerceAtMost(
            MainScreenHeadersStyle.values().lastIndex)]
    }

    override fun isHeadersCollapsed(): Boolean {
        return getHeadersStyle() == MainScreenHeadersStyle.BLOCKS
    }

    override fun getHeadersStyleObservable(): MutableStateFlow2<MainScreenHeadersStyle> {

        return headersStyleState
    }
}
