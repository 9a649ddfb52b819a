/*
 * Parcelable value holding the product's gpc and lpc codes together with its name.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class ProductModel(
    val gpc: String,
    val lpc: String,
    val name: String,
) : Parcelable
