/*
 * A title and value pair that serves as an adapter item and, being Parcelable through Parcelize,
 * can travel in a Bundle.
 */
package ru.telvoro.ixveren.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
public data class ValueDescriptionItem(
    val title: String,
    val value: String,
) : DelegateAdapter.ItemType, Parcelable
