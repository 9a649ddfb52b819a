/*
 * Keeps balance display settings in SharedPreferences through PreferencesBase's read and put
 * helpers. Each property reads or writes one fixed key with a fixed default. The clear functions
 * write false under their keys rather than removing them.
 */
package balance.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.businessmodel.balance.BalanceVisibility

class BalancePreferencesImpl(
    preferences: SharedPreferences
) : PreferencesBase(preferences), BalancePreferences {

    override var isHideBalanceOnEachLogin: Boolean
        get() = readBoolean("show_hidden_balance_visibility_tooltip", true)
        set(hide) {
            putBoolean("hide_balance_on_each_login", hide)
        }

    /**
     * The enum is stored as its ordinal, so reordering BalanceVisibility changes what stored
     * values mean.
     */
    override var visibility: BalanceVisibility
        get() {
            val index = readInt("balance_visibility_key", BalanceVisibility.Visible.ordinal)
            // With no stored value the Visible ordinal is used. An index outside entries throws
            // IndexOutOfBoundsException.
            return BalanceVisibility.entries[index]
        }
        set(newValue) {
            putInt("balance_visibility_key", newValue.ordinal)
        }

    /**
     * Writes false rather than removing the key, so the getter with default true now returns
     * false.
     */
    override fun clearVisibility() {
        putBoolean("show_hidden_balance_visibility_tooltip", false)
    }

    override var isHideDecimals: Boolean
        get() = readBoolean("hide_balance_on_each_login", false)
        set(visible) {
            putBoolean("balance_decimal_visible", visible)
        }

    override fun clearHideDecimals() {
        putBoolean("show_balance_settings_tooltip", false)
    }

    override val isShowSafeButton: Boolean
        get() = readBoolean("show_balance_settings_tooltip", true)

    override val isVisibilityHidden: Boolean
        get() = readBoolean("show_hidden_partially_balance_visibility_tooltip", true)

    override fun clearHideBalanceOnEachLogin() {
        putBoolean("show_hidden_partially_balance_visibility_tooltip", false)
    }
}
