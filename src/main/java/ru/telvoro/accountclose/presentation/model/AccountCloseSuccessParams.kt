/*
 * Parcelable bundle of what the success screen needs: the source account, optional header and
 * description texts, the routing type, and the ids of closing cards.
 */
package ru.telvoro.accountclose.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.businessmodel.account.Account

@Parcelize
data class AccountCloseSuccessParams(
    val sourceAccount: Account,
    val successHeader: String?,
    val successDescription: String?,
    val route: RoutingType?,
    val closingCardsIds: List<Long>?
) : Parcelable
