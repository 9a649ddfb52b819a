/*
 * Keeps the payment-type list inside a SimpleLce instead of a bare list.
 */
package ru.telvoro.accounttransfers.domain.entity

import ru.telvoro.core.utils.lce.simple.SimpleLce

data class AccountTransfersEntity(
    val payments: SimpleLce<List<AccountPaymentTypeEntity>>
)
