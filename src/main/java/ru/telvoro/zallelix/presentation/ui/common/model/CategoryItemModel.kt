/*
 * Parcelable, Compose-immutable category row whose id and contentType fulfil
 * CategoriesScreenItemModel, while the other fields carry the name, an optional image or icon
 * styling, a description, spend text, the partner flag and the cashback amount.
 */
package ru.telvoro.zallelix.presentation.ui.common.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import cashback.ui.CategoryKind
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class CategoryItemModel(
    override val id: String,
    override val contentType: CategoryKind,
    val name: String,
    val imageLink: String?,
    val iconName: String?,
    val iconTint: String?,
    val iconBackgroundColor: String?,
    val description: String?,
    val spendValue: String?,
    val isPartner: Boolean,
    val cashbackValue: Float,
) : CategoriesScreenItemModel, Parcelable
