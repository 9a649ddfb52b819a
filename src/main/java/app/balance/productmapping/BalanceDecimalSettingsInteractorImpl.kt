package app.balance.productmapping

import balance.preferences.BalancePreferencesImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor

class BalanceDecimalSettingsInteractorImpl(
    balancePreferences: BalancePreferencesImpl
) : BalanceDecimalSettingsInteractor {

    /**
     * This is the same object as the constructor argument, used through the interface.
     */
    private val preferences: BalancePreferences = balancePreferences

    /**
     * Seeded once from storage, defaulting to true when the key is absent.
     */
    private val decimalVisible: MutableStateFlow<Boolean> = MutableStateFlow(
        balancePreferences.readBoolean("balance_decimal_visible", true)
    )

    override val decimalSettings: StateFlow<Boolean>
        get() = decimalVisible.asStateFlow()

    override suspend fun setDecimalsHidden(hidden: Boolean) {
        preferences.setHideDecimals(hidden)
        // This runs after the preference write, so a failed write leaves the flow unchanged.
        decimalVisible.value = hidden
    }
}
