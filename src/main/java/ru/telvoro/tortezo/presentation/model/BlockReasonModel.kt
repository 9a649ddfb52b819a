package ru.telvoro.tortezo.presentation.model

import androidx.annotation.DrawableRes

/**
 * Model for presenting possible reasons for blocking cards
 *
 * @param iconRes the resource of the icon to be shown for the element
 * @param name the reason name
 * @param type reason type
 */
internal data class BlockReasonModel(
    @DrawableRes val iconRes: Int,
    val name: String,
    val type: BlockReasonType,
)
