package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * One product offer in a list of propositions: its code, title and description, three key
 * features, a picture, an optional disclaimer and condition text, and [mark], the string of a
 * label such as "special offer" when the offer carries one.
 */
@Immutable
@Parcelize
data class ProductPropositionModel(
    val productCode: ProductCodeModel,
    val title: String,
    val description: String,
    val feature1: ProductFeatureModel,
    val feature2: ProductFeatureModel,
    val feature3: ProductFeatureModel,
    val imageUrl: String?,
    val disclaimer: String?,
    val condition: String?,
    @param:StringRes val mark: Int?,
) : Parcelable
