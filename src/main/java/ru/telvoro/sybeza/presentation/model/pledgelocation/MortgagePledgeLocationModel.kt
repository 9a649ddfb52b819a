/*
 * List item type for a delegate adapter that is also Parcelable, so it can be put in a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.pledgelocation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Parcelize generates the Parcelable code from the three constructor properties.
 */
@Parcelize
data class MortgagePledgeLocationModel(
    val id: Int,
    val pledgeLocation: String,
    val pledgeLocationEn: String
) : DelegateAdapter.ItemType, Parcelable
