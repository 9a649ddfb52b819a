/*
 * Describes a category for display; its properties are open so subclasses such as
 * CategoryWithExpenses can override them.
 */
package ru.telvoro.budget.presentation.model.category

import androidx.compose.runtime.Immutable

@Immutable
open class Category(
    open val id: String,
    open val name: String,
    open val color: String?,
    open val backgroundColor: String?,
    open val progressBarColor: String?,
    open val icon: String?,
)
