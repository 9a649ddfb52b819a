/*
 * Receiver type paired with its localized display text.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Usable with kotlinx serialization and as an Android Parcelable.
 */
@Serializable
@Parcelize
data class ReceiverEntity(
    val receiverType: ReceiverType,
    val localizedReceiverType: String
) : Parcelable
