/*
 * Carries one text with an optional title; it is Parcelable and also a DelegateAdapter.ItemType,
 * so the composite adapter can show it in a list.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class FreeServiceDescriptionEntity(
    val title: String?,
    val text: String,
    ) : Parcelable, DelegateAdapter.ItemType
