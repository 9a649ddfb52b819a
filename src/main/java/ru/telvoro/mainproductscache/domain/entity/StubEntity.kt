/*
 * Parcelable value for a stub record and its nested product; every field has a default, so it can
 * be built without arguments.
 */
package ru.telvoro.mainproductscache.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StubEntity(
    val externalId: String = "",
    val bankSystem: String = "",
    val createDate: String = "",

    val product: ProductStub = ProductStub()
) : Parcelable {
    /**
     * Also parcelable, because the parent parcels this nested property.
     */
    @Parcelize
    data class ProductStub(
        val lpc: String = "",
        val gpc: String = "",
        val name: String = "",
        val currency: String = ""
    ) : Parcelable
}
