/*
 * Carries four optional broker user flags as a serializable, Parcelable value.
 */
package ru.telvoro.pelvalin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, so an omitted flag stays distinct from false.
 */
@Serializable
@Parcelize
data class BrokerUserParamsEntity(
    val qualified: Boolean? = null,
    val w8ben: Boolean? = null,
    val quikMob: Boolean? = null,
    val quikDesktop: Boolean? = null
): Parcelable
