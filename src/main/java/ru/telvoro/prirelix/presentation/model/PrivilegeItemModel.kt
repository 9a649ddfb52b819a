/*
 * One privilege row for display, pairing a drawable resource icon with an image URL and an
 * optional subtitle and deeplink.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.prirelix.domain.entity.PrivilegeTypeEntity
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType

/**
 * When no type is passed, it is MAIN; itemType has no default, so every caller must supply it.
 */
data class PrivilegeItemModel(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val icon: Int,
    val imageUrl: String,
    val deeplink: String?,
    val type: PrivilegeTypeEntity = PrivilegeTypeEntity.MAIN,
    val itemType: PrivilegeItemViewType,
)
