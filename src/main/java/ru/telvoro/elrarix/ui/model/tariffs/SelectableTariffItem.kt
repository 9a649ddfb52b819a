/*
 * Pairs a tariff with a selection flag and optional status text as one parcelable item type for
 * the delegate adapter.
 */
package ru.telvoro.elrarix.ui.model.tariffs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class SelectableTariffItem(
    val tariff: DalbeRelTariff,
    val selected: Boolean,
    val statusText: String?,
) : DelegateAdapter.ItemType, Parcelable
