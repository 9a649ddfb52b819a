/*
 * A navigation route that carries an AccountType; its fixed serial name, not its package, is the
 * name stored when the route is serialized.
 */
package app.installment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.ccinstallmentv2.presentation.navigation.Route.AccountSelectionBottomSheet")
data class AccountSelectionBottomSheet(val accountType: AccountType) : Route
