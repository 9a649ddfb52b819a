package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Parcelize
@Serializable
data class TransactionEntity(
    val identifiers: OperationIdentifiers? = null,
    val logo: Logo? = null,
) : Parcelable
