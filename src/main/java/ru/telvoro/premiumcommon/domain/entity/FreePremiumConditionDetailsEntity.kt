/*
 * Carries a title, a subtitle and optional titled text items, both kotlinx-serializable and
 * Android Parcelable.
 */
package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * description may be null, which callers must handle separately from an empty list.
 */
@Serializable
@Parcelize
data class FreePremiumConditionDetailsEntity(
    val title: String,
    val subtitle: String,
    val description: List<DescriptionItem>?
) : Parcelable {

    @Serializable
    @Parcelize
    data class DescriptionItem(
        val title: String,
        val text: String
    ) : Parcelable
}
