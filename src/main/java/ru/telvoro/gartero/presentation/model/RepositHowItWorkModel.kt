/*
 * Holds read-only Compose UI state for an expandable section: a title, an expanded flag and three
 * bullet texts.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RepositHowItWorkModel(
    val title: String,
    val isExpanded: Boolean,
    val firstBullet: String,
    val secondBullet: String,
    val thirdBullet: String
)
