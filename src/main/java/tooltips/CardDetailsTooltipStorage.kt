/*
 * Keeps card-details tooltip state in two places: the shown count in the "card_details"
 * preferences file through PreferencesBase, and a per-session flag in SessionMemory through
 * SessionStorageAdapter. shouldShow reads only the session flag, and the stored count plays no
 * part in it.
 */
package tooltips

import android.content.Context
import app.session.SessionMemory
import app.storage2.PreferencesBase
import app.util.ext.GeneralUtils
import carddetails.storage.SessionStorageAdapter
import ru.telvoro.ccdetails.data.storage.TooltipStorage

class CardDetailsTooltipStorage(
    context: Context,
    sessionMemory: SessionMemory,
) : PreferencesBase(
    GeneralUtils.getPreferences(context.packageName, "card_details", context, 0, "getSharedPreferences(...)"),
), TooltipStorage {

    // Kept in session memory instead of the preferences file
    private var isCurrentSessionTooltipShown: Boolean by SessionStorageAdapter(sessionMemory, 4)

    override fun shouldShow(): Boolean {
        return isCurrentSessionTooltipShown
    }

    override fun reset() {
        // Setting the flag to true makes shouldShow return true for the remainder of the session.
        isCurrentSessionTooltipShown = true
    }

    override fun getShownCount(): Int {
        // This returns 0 when no count has been stored yet.
        return readInt("KEY_LAST_SHOWN_TOOLTIP", 0)
    }

    override fun setShownCount(count: Int) {
        putInt("KEY_LAST_SHOWN_TOOLTIP", count)
    }
}
