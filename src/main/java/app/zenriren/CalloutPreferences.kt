/*
 * Records shown callouts as boolean preferences keyed by callout id. Ids never marked read as
 * false, and reset delegates to clear().
 */
package app.zenriren

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.transfersv2.infrastructure.preferences.TransfersCalloutPreferences

class CalloutPreferences(preferences: SharedPreferences) : TransfersCalloutPreferences,
    PreferencesBase(preferences) {

    override fun markCalloutShown(calloutId: String) = putBoolean(calloutId, true)
    override fun wasCalloutShown(calloutId: String) = readBoolean(calloutId, false)
    override fun resetCallouts() = clear()
}
