/*
 * Navigation route carrying the accounts list to choose from. It is encoded only through
 * ChooseAccountSerializer, and toString uses the short name ChooseAccount.
 */
package ru.telvoro.lorbevo.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Route
import app.insurance.route.ChooseAccountSerializer

@Serializable(with = ChooseAccountSerializer::class)
data class ChooseAccountRoute(val accounts: MbbAccountsListModel) : Route {
    override fun toString(): String = "ChooseAccount(accounts=$accounts)"
}
