/*
 * Describes one offer feature as an icon, a title and an optional link description that may be
 * null.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class PropositionFeatureEntity(
    val imageId: PropositionImageEntity,
    val title: String,
    val description: LinkDescriptionEntity?,
) : DelegateAdapter.ItemType, Parcelable
