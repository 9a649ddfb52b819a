/*
 * Stores card-details tooltip state in private SharedPreferences through PreferencesBase and
 * implements TooltipsStorage. It also adds one flag kept in session memory.
 */
package carddetails.storage

import android.content.Context
import app.storage2.PreferencesBase
import app.util.ext.GeneralUtils
import session.SessionMemory
import ru.telvoro.carddetailsv2.infrastructure.storage.TooltipsStorage

/**
 * Adapter type 0 falls into the Boolean branch of its get, so the flag reads false until it is
 * set.
 */
class CardDetailsTooltipsStorage(
    context: Context,
    sessionMemory: SessionMemory
) : PreferencesBase(
    prefs = GeneralUtils.getPreferences(
        key = context.packageName,
        suffix = "card_details",
        context = context,
        mode = Context.MODE_PRIVATE,
        expression = "getSharedPreferences(...)"
    )
), TooltipsStorage {

    // Held in session memory, so the flag lasts only for the current session
    var isCurrentSessionTooltipShown: Boolean by SessionStorageAdapter(
        store = sessionMemory, type = 0
    )
}
