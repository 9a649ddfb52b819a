/*
 * Holds one tariff row for display: its texts, price, free flag, icon, active state and
 * availability.
 */
package ru.telvoro.evbeto.presentation.model

import androidx.annotation.DrawableRes

data class NotificationsTariff(
    val title: String,
    val description: String,
    val priceText: String,
    val isFree: Boolean,
    @DrawableRes val iconRes: Int,
    val type: NotificationsTariffType,
    val isActive: Boolean,
    val isAvailable: Boolean
)
