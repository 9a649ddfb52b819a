/*
 * Wraps one description string as a Parcelable so Android components can pass it along.
 */
package ru.telvoro.sydetia.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RetentionSubscriptionInfoEntity(
    val description: String,
) : Parcelable
