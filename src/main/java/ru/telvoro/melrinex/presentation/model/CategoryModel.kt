/*
 * Holds a category's id and display name, parcelable for passing between Android components.
 */
package ru.telvoro.melrinex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    val categoryId: String,
    val categoryName: String,
) : Parcelable
