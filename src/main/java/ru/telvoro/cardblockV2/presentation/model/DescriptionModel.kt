package ru.telvoro.cardblockV2.presentation.model

import androidx.annotation.DrawableRes

internal data class DescriptionModel(
    @DrawableRes
    val icon: Int,
    val description: String,
)
