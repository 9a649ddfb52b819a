/*
 * Parcelable wrapper whose only field is a product type.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyleFenProducts(
    val productType: ProductType,
) : Parcelable
