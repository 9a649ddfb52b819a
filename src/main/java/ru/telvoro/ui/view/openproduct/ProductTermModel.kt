/*
 * Parcelable pair of a term description and its value, with data-class equality.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class ProductTermModel(
    val description: String,
    val value: String,
) : Parcelable
