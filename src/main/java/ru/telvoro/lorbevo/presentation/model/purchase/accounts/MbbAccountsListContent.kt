/*
 * Immutable screen state holding a title and the account rows the list shows.
 */
package ru.telvoro.lorbevo.presentation.model.purchase.accounts

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class MbbAccountsListContent(
    val title: String,
    val accounts: List<MbbAccount>
) : CoreViewState {

    @Immutable
    data class MbbAccount(
        val accountNumber: String,
        val title: String,
        val subtitle: String,
        @DrawableRes val iconRes: Int,
    )
}
