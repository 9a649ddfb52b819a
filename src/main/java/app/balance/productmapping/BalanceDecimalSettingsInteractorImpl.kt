/*
 * Keeps a decimal-display flag in a state flow, seeded from preferences when the object is built.
 * Callers can watch it read-only or change it, and each change is written to preferences before
 * observers get the new value.
 */
package app.balance.productmapping

import app.flow.Flow3
import app.flow.FlowUtils
import balance.preferences.BalancePreferencesImpl
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor

class BalanceDecimalSettingsInteractorImpl(
    balancePreferences: BalancePreferencesImpl
) : BalanceDecimalSettingsInteractor {

    private val preferences: BalancePreferences = balancePreferences

    private val decimalVisible: MutableStateFlow<Boolean> = MutableStateFlow(
        balancePreferences.readBoolean("balance_decimal_visible", true)
    )

    override fun getDecimalSettings(): Flow3<Boolean> = FlowUtils.asReadOnly(decimalVisible)

    override fun setDecimalsHidden(hidden: Boolean) {
        // The preference is written first, so anything reacting to the flow update finds the value
        // already stored.
        preferences.isHideDecimals = hidden
        decimalVisible.value = hidden
    }
}
