/*
 * Wraps a single product code in a Parcelable value.
 */
package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.ui.view.openproduct.ProductCodeModel

@Parcelize
data class ProductIdModel(
    val productCode: ProductCodeModel,
) : Parcelable
