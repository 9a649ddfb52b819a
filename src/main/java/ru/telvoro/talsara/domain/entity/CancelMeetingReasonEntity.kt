/*
 * Cancellation reason with a message text and an integer order, serializable and parcelable for
 * passing through Android bundles or intents.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CancelMeetingReasonEntity(
    val message: String,
    val order: Int
) : Parcelable
