/*
 * Defines list item kinds for tariff blocks, all parcelable and typed for the composite delegate
 * adapter.
 */
package ru.telvoro.dalrarix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class CcTariffsModel : DelegateAdapter.ItemType {

    @Parcelize
    data class RenvoNoCaptionModel(
        val caption: String = ""
    ) : CcTariffsModel(), Parcelable

    @Parcelize
    data class RenvoNoWithoutTextModel(
        val value: String = ""
    ) : CcTariffsModel(), Parcelable

    /**
     * Holds text alongside a value; the without-text variant holds only the value.
     */
    @Parcelize
    data class RenvoNoWithTextModel(
        val text: String = "",
        val value: String = ""
    ) : CcTariffsModel(), Parcelable
}
