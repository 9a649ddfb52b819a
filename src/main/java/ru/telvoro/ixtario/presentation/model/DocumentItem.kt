/*
 * Wraps a Form with a drawable resource id for its status icon and a color resource id for its
 * status color, as one delegate-adapter item type. Data-class equality compares all three fields.
 */
package ru.telvoro.ixtario.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.compositeadapter.DelegateAdapter

data class DocumentItem(
    val form: Form,
    @DrawableRes val statusIcon: Int,
    @ColorRes val statusColor: Int
) : DelegateAdapter.ItemType
