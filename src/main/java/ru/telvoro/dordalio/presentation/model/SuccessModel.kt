/*
 * Content for the success screen: an image resource, an optional title and subtitle, and a button
 * that is shown by default.
 */
package ru.telvoro.dordalio.presentation.model

import androidx.annotation.DrawableRes

data class SuccessModel(
    @DrawableRes val imageResId: Int,
    val title: String? = null,
    val subtitle: String? = null,
    val isShowButton: Boolean = true,
)
