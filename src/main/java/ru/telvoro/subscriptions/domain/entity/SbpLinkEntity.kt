/*
 * Carries one SBP link's fields as a Subscription that can be both serialized and passed as a
 * Parcelable.
 */
package ru.telvoro.subscriptions.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only subscriptionServiceName and legalName may be null or left out when decoding; every other
 * field is required.
 */
@Serializable
@Parcelize
data class SbpLinkEntity(
    val qrcId: String,
    val brandName: String,
    val accountCB: String,
    val subscriptionServiceName: String? = null,
    val legalName: String? = null,
    val successTitle: String,
): Parcelable, Subscription
