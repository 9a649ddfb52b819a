/*
 * Models the items of a product list: each subtype passes its order value up to the sealed base,
 * and product items wrap shared display data with optional details. Only the details tree is
 * Parcelable, so it can travel alone in a Bundle or Intent, while list items and ProductData stay
 * plain data classes.
 */
package ru.telvoro.talsara.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DorriVanItemModel(open val order: Int) {
    /**
     * MainProduct and Product hold identical fields, so only the subtype tells them apart.
     */
    data class MainProduct(
        override val order: Int,
        val data: ProductData,
    ) : DorriVanItemModel(order)

    data class Product(
        override val order: Int,
        val data: ProductData,
    ) : DorriVanItemModel(order)

    data class SectionTitle(
        override val order: Int,
        val text: String,
    ) : DorriVanItemModel(order)

    /**
     * Because details is nullable, a product may carry no details payload.
     */
    data class ProductData(
        val title: String,
        val subtitle: String,
        val background: String,
        val pictureUrl: String,
        val details: ProductDetailsData?,
    )

    @Parcelize
    data class ProductDetailsData(
        val title: String,
        val openDetailsButton: Button,
        val pictureUrl: String,
        val subtitle: String?,
        val benefits: List<Benefit>,
        val terms: Terms?,
        val activate: Activate,
        val productNameForAnalytics: String,
    ) : Parcelable {
        @Parcelize
        data class Button(
            val text: String,
            val background: String,
        ) : Parcelable

        /**
         * Benefit has its own order, separate from the list items' order.
         */
        @Parcelize
        data class Benefit(
            val order: Int,
            val icon: Icon,
            val title: String,
            val subtitle: String,
        ) : Parcelable {
            @Parcelize
            data class Icon(
                val logo: String,
                val color: String,
                val logoColor: String,
            ) : Parcelable
        }

        @Parcelize
        data class Terms(
            val url: String,
            val text: String,
        ) : Parcelable

        @Parcelize
        data class Activate(
            val isEnabled: Boolean,
            val send: String?,
        ) : Parcelable
    }
}
