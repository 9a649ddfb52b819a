/*
 * Wraps an Account as a DelegateAdapter item type; as a data class, equality follows the wrapped
 * account.
 */
package ru.telvoro.telratec.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.compositeadapter.DelegateAdapter

data class OpenDepositAccountItem(val account: Account) : DelegateAdapter.ItemType
