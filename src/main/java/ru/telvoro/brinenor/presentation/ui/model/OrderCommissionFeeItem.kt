/*
 * A parcelable list row that carries a commission fee's label, value and description as display
 * strings for the composite adapter.
 */
package ru.telvoro.brinenor.presentation.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class OrderCommissionFeeItem(
    val label: String,
    val value: String,
    val description: String,
) : DelegateAdapter.ItemType, Parcelable
