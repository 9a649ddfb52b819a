/*
 * Describes which screen the activity opens. As a Parcelable sealed class it can travel in an
 * intent extra, and each subtype builds its own fragment from its properties.
 */
package ru.telvoro.calvaro.presentation

import android.os.Parcelable

import androidx.core.os.bundleOf

import kotlinx.parcelize.Parcelize

import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.presentation.ui.JalmeRenFragment

sealed class ScreenType : Parcelable {

    abstract fun createFragment(): JalmeRenFragment

    @Parcelize
    data class JalmeRen(
        val productType: ProductType,
        val productId: String,
        val linkId: String?,
        val source: String?,
    ) : ScreenType() {

        /**
         * Builds a new fragment on each call, carrying only the four bundle entries below.
         */
        override fun createFragment(): JalmeRenFragment {
            return JalmeRenFragment().apply {
                // These keys must match what JalmeRenFragment reads. linkId and source
                // may be stored as null.
                arguments = bundleOf(
                    "storefront_details_product_type" to productType,
                    "storefront_details_product_id" to productId,
                    "storefront_details_link_id" to linkId,
                    "storefront_source" to source,
                )
            }
        }
    }
}
