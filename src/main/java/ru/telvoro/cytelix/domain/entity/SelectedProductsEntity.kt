/*
 * Holds a product selection that can be sent as JSON or passed between Android components: an all
 * flag plus an optional item list.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedProductsEntity(
    val all: Boolean,
    val productItems: List<ProductItem>? = null
) : Parcelable{

    /**
     * Each item has a required number, and its type defaults to "ACCOUNT" when not given.
     */
    @Serializable
    @Parcelize
    data class ProductItem(
        val cbaNumber: String,
        val productType: String = "ACCOUNT"
    ) : Parcelable

}
