/*
 * Maps subtypes to drawable icons: two transfer kinds share one, SBP_TRANSFER has its own, and
 * every other subtype returns null.
 */
@file:JvmName("TransactionOperationSubtypeKt")

package ru.telvoro.businessmodel.transaction

import ru.telvoro.businessmodel.R

fun TransactionOperationSubtype.iconResId(): Int? = when (this) {
    TransactionOperationSubtype.TRANSFER_TO_YOURSELF,
    TransactionOperationSubtype.INTERNAL_CURRENCY_TRANSFER -> R.drawable.businessmodel_icv_between_bills
    TransactionOperationSubtype.SBP_TRANSFER -> R.drawable.businessmodel_icv_sbp
    else -> null
}
