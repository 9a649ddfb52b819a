/*
 * Immutable nav bar content: separate light and dark image URLs, title, subtitle and a required
 * end icon.
 */
package ru.telvoro.lantenex.presentation.model.common

import androidx.compose.runtime.Immutable

@Immutable
data class NavBarModel(
    val imageUrlLight: String,
    val imageUrlDark: String,
    val title: String,
    val subtitle: String,
    val endIcon: EndIconModel,
)
