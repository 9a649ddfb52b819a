/*
 * Carries one product's type, id, name and icon as a parcelable value; the account number defaults
 * to null.
 */
package ru.telvoro.meldalia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Parcelize
data class ProductModel(
    val productType: String,
    val productId: String,
    val name: String,
    val icon: ViennaIconName,
    val uifAccountNumber: String? = null
) : Parcelable
