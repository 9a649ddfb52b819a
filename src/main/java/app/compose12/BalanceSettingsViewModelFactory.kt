/*
 * Ignores the creation extras and returns the balance settings dependencies, throwing
 * IllegalArgumentException when the holder's delegate is null.
 */
package app.compose12

import app.viewmodel.extras.CreationExtras
import app.balance.BalanceComponentHolder

object BalanceSettingsViewModelFactory : Function1<CreationExtras, Any?> {
    override fun invoke(initializer: CreationExtras): Any? {
        return requireNotNull(BalanceComponentHolder.balanceSettingsComponentDelegate).getBalanceSettingsDependencies()
    }
}
