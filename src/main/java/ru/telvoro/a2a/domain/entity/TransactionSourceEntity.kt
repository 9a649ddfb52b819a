/*
 * Describes where a transaction originates: a regular account id, a salary account id, or a bank
 * id, each parcelable for passing through Android bundles.
 */
package ru.telvoro.a2a.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransactionSourceEntity : Parcelable {

    @Parcelize
    data class AccountIdSource(val value: Long) : TransactionSourceEntity()

    @Parcelize
    data class SalaryAccountIdSource(val value: Long) : TransactionSourceEntity()

    /**
     * Unlike the other sources, identifies the bank by string.
     */
    @Parcelize
    data class BankIdSource(val bankId: String) : TransactionSourceEntity()
}
