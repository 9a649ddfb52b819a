/*
 * Holds display data for one privilege: texts, a drawable resource icon, an image URL and a
 * deeplink.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.annotation.DrawableRes

import ru.telvoro.prirelix.domain.entity.PrivilegeTypeEntity

/**
 * Only subtitle and type have defaults.
 */
@Suppress("LongParameterList")
data class PrivilegeModel(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val icon: Int,
    val imageUrl: String,
    val deeplink: String,
    val type: PrivilegeTypeEntity = PrivilegeTypeEntity.MAIN,
)
