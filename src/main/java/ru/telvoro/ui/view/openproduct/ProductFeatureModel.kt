/*
 * Parcelable title and description pair for a product feature, marked @Immutable so Compose treats
 * it as stable.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class ProductFeatureModel(
    val title: String,
    val description: String,
) : Parcelable
