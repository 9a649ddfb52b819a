/*
 * Immutable transfer state holding accounts, optional recipient, bank and pam data, amount and
 * flags; amount defaults to zero and every flag to false.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.account.Account

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable.
 */
@Parcelize
data class TransferEntity(
    val accounts: List<Account>,
    val recipient: ContactEntity?,

    val bankEntity: BankEntity?,

    val pamEntities: Pam.PamEntities?,

    val amount: Double = 0.0,
    val message: String? = null,

    val isTemplate: Boolean = false,
    val isTransferForbidden: Boolean = false,


    val isRepeat: Boolean = false,
    val isRefund: Boolean = false

) : Parcelable
