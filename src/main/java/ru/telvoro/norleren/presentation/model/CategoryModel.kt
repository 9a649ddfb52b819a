/*
 * Describes one selectable category: id, display name and drawable resource id.
 */
package ru.telvoro.norleren.presentation.model

import androidx.annotation.DrawableRes

data class CategoryModel(
    val id: Int,
    val name: String,
    @DrawableRes val imageRes: Int
)
