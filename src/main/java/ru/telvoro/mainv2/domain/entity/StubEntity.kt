/*
 * Carries a stub record and its nested product details as Parcelable values that can be passed
 * between Android components, with every field defaulting to an empty string.
 */
package ru.telvoro.mainv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StubEntity(
    val externalId: String = "",
    val bankSystem: String = "",
    val createDate: String = "",
    val product: ProductStub = ProductStub(),
) : Parcelable {

    /**
     * The nested class must also be Parcelable because it is a property of the outer class.
     */
    @Parcelize
    data class ProductStub(
        val lpc: String = "",
        val gpc: String = "",
        val name: String = "",
        val currency: String = "",
    ) : Parcelable {
        override fun toString(): String {
            return "ProductStub(lpc=$lpc, gpc=$gpc, name=$name, currency=$currency)"
        }
    }

    override fun toString(): String {
        return "StubEntity(externalId=$externalId, bankSystem=$bankSystem, createDate=$createDate, product=$product)"
    }
}
