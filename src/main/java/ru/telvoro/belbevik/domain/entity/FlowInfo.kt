/*
 * Holds three string choices for a flow, each with a default, storable as JSON-style data or an
 * Android Parcel.
 */
package ru.telvoro.belbevik.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kotlinx deserialization fills any missing field with its default string.
 */
@Serializable
@Parcelize
data class FlowInfo(
    val recipientType: String = "exist",
    val takeTheCard: String = "recipient",
    val deliveryMethod: String = "branch"
) : Parcelable
