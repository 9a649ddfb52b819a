/*
 * Adapter list item for a transfer recipient; backgroundColor holds a packed ARGB colour int, and
 * iconUrl may be null.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import androidx.annotation.ColorInt
import ru.telvoro.compositeadapter.DelegateAdapter

data class RecipientModel(
    val phoneNumber: String,
    val recipientName: String,
    @param:ColorInt
    val backgroundColor: Int,
    val iconUrl: String?,
    val isDefault: Boolean,
) : DelegateAdapter.ItemType
