package ru.telvoro.accruals.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so SubscriptionEntity must itself be parcelable.
 */
@Parcelize
data class AddressEntity(
    val id: String,
    val title: String,
    val detail: String?,
    val isSearching: Boolean,
    val totalCount: Int,
    val subscriptions: List<SubscriptionEntity>
): Parcelable
