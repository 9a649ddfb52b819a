package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The private title is still serialized and parcelled.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    private val title: String
): Parcelable {
    /**
     * Nesting only scopes the name; no outer field holds it.
     */
    @Serializable
    @Parcelize
    data class OperationDetail(
        val key: String,
        val value: String,
        val title: String
    ): Parcelable
}
