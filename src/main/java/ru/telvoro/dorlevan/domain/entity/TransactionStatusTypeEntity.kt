package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Uses the default name-based serializer, unlike TransactionAction's custom one.
 */
@Serializable
@Parcelize
enum class TransactionStatusTypeEntity : Parcelable {
    INCOMPLETE, // (не завершена)
    PROCESSING, // (обрабатывается)
    COMPLETE, // (завершена)
    UNKNOWN; // (статус не определен)
}
