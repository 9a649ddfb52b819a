/*
 * Parcelable DelegateAdapter item for one identifier type, carrying icon and title resources, an
 * exceeded flag and an optional subtitle that defaults to null.
 */
package ru.telvoro.dordalio.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.compositeadapter.DelegateAdapter

@Parcelize
data class IdentifierModel(
    val type: IdentifierType,
    val drawableRes: Int,
    val titleRes: Int,
    val isExceeded: Boolean,
    @StringRes val subtitleId: Int? = null,
) : Parcelable, DelegateAdapter.ItemType
