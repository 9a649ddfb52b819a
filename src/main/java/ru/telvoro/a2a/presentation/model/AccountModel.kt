/*
 * Holds one account as display-ready list data for a delegate adapter, with an already formatted
 * balance and title and drawable ids for the currency icon and an optional background.
 */
package ru.telvoro.a2a.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter

data class AccountModel(
    val id: Long,
    val type: AccountType,
    val name: String,
    val description: String,
    val currency: Currency,
    val balance: String?,
    @DrawableRes val currencyDrawableRes: Int,
    val title: String,
    @DrawableRes val backgroundDrawableRes: Int? = null,
) : DelegateAdapter.ItemType {

    /**
     * Tells the source side of a transfer from the destination side, as two stateless singletons.
     */
    sealed class TypeAccount {
        object SourceAccount : TypeAccount()
        object DestinationAccount : TypeAccount()
    }
}
