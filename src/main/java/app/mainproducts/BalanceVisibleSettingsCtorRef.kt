/*
 * Exposes the BalanceVisibleSettings constructor as a reusable suspend function value taking a
 * Boolean and a BalanceVisibility.
 */
package app.mainproducts

import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings

object BalanceVisibleSettingsCtorRef {
    val factory: suspend (Boolean, BalanceVisibility) -> BalanceVisibleSettings = ::BalanceVisibleSettings
}
