/*
 * Holds one address with its subscriptions, and is Parcelable so it can be passed through an
 * Android Bundle or Intent.
 */
package ru.telvoro.garlavex.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(
    val id: String,
    val title: String,
    val detail: String?,
    val isSearching:Boolean,
    val totalCount:Int,
    val subscriptions:List<SubscriptionEntity>
) : Parcelable
