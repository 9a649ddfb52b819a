/*
 * Models one month or year entry as an adapter list item that can be parcelled between screens.
 */
package ru.telvoro.sybeza.presentation.model.dateselection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class DateSelectionItem(
    val number: Int,
    val title: String = "",
    val selected: Boolean = false
) : DelegateAdapter.ItemType, Parcelable
