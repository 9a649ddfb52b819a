/*
 * Holds a category's id, name, optional color and icon keys, and selection, unselected by default.
 */
package ru.telvoro.dorlevan.presentation.model.changecategory

import androidx.compose.runtime.Immutable

@Immutable
data class Category(
    val id: String,
    val name: String,
    val color: String?,
    val backgroundColor: String?,
    val icon: String?,
    val selected: Boolean = false,
)
