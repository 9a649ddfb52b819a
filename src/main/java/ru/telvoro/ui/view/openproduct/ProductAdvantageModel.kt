/*
 * Parcelable advantage row for a product table; its description serves as the row text and isTop
 * passes through.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class ProductAdvantageModel(
    val description: String,
    override val isTop: Boolean
) : Parcelable, ProductTableItemModel {

    override val text
        get() = description
}
