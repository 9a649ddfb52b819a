/*
 * Display model for a popular certificate with title, subtitle, drawable icon, id and category.
 */
package ru.telvoro.brarivia.presentation.model

import androidx.annotation.DrawableRes

data class PopularCertificateModel(
    val title: String,
    val subTitle: String,
    @DrawableRes val icon: Int,
    val id: Long,
    val categoryId: Int
)
