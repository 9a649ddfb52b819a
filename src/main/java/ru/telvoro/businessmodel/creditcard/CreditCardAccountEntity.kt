/*
 * Carries a card account's idWebDb and an optional current statement that defaults to null, and is
 * both Parcelable and serializable with kotlinx.serialization.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreditCardAccountEntity(
    val idWebDb: Long,
    val currentStatement: CurrentStatementEntity? = null
) : Parcelable
