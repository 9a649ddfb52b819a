/*
 * Carries the title, optional subtitle and icon, icon colors and exit-button text for an operation
 * status display, serializable through both kotlinx.serialization and Java serialization.
 */
package ru.telvoro.brilavik.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@Serializable
data class OperationStatusParams(
    val title: String,

    val subtitle: String?,

    @DrawableRes
    val iconResId: Int?,
    @ColorRes
    val iconBackgroundColor: Int,
    @ColorRes
    val iconContentColor: Int,

    val exitButtonText: String
) : java.io.Serializable
