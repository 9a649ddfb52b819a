/*
 * Sealed hierarchy of list items for a DelegateAdapter. Category is its only subtype and pairs an
 * id and name with a drawable icon.
 */
package ru.telvoro.brarivia.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class CertificateCategoryModel : DelegateAdapter.ItemType {

    data class Category(
        val id: Int,
        val name: String,
        @DrawableRes val iconId: Int,
    ) : CertificateCategoryModel()
}
