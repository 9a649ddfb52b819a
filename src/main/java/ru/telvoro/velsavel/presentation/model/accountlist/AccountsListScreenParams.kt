/*
 * Parcelable input for the account list screen: a title, an optional subtitle, the domain account
 * entities and the id of the selected account.
 */
package ru.telvoro.velsavel.presentation.model.accountlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity

@Parcelize
data class AccountsListScreenParams(
    val title: String,
    val subtitle: String? = null,
    val accounts: List<TaldeTroAccountEntity>,
    val selectedAccountId: Long,
) : Parcelable
