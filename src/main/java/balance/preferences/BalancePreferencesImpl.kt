package balance.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * Keeps balance display settings in SharedPreferences through the PreferencesBase read and put
 * helpers.
 */
class BalancePreferencesImpl(
    preferences: SharedPreferences
) : PreferencesBase(preferences), BalancePreferences {

    override fun setHideBalanceOnEachLogin(hide: Boolean) {
        putBoolean("hide_balance_on_each_login", hide)
    }

    override fun setVisibility(newValue: BalanceVisibility) {
        // Stores the enum ordinal, so reordering BalanceVisibility entries changes what already
        // saved values mean.
        putInt("balance_visibility_key", newValue.ordinal)
    }

    override fun clearVisibility() {
        putBoolean("show_hidden_balance_visibility_tooltip", false)
    }

    override fun isHideBalanceOnEachLogin(): Boolean {
        return readBoolean("show_hidden_balance_visibility_tooltip", true)
    }

    override fun isHideDecimals(): Boolean {
        return readBoolean("hide_balance_on_each_login", false)
    }

    override fun clearHideDecimals() {
        putBoolean("show_balance_settings_tooltip", false)
    }

    override fun isShowSafeButton(): Boolean {
        return readBoolean("show_balance_settings_tooltip", true)
    }

    override fun isVisibilityHidden(): Boolean {
        return readBoolean("show_hidden_partially_balance_visibility_tooltip", true)
    }

    override fun getVisibility(): BalanceVisibility {
        // With nothing saved yet, this falls back to the ordinal of Visible.
        val index = readInt("balance_visibility_key", BalanceVisibility.Visible.ordinal)
        // A saved index outside the entries range throws IndexOutOfBoundsException. For example, a
        // stored 5 with three entries throws.
        return BalanceVisibility.entries[index]
    }

    override fun clearHideBalanceOnEachLogin() {
        putBoolean("show_hidden_partially_balance_visibility_tooltip", false)
    }

    override fun setHideDecimals(visible: Boolean) {
        putBoolean("balance_decimal_visible", visible)
    }
}
