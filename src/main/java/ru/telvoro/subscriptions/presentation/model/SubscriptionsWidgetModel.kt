/*
 * Holds one widget's display data; iconUrl and amount may be null, while iconResId must be a
 * drawable resource.
 */
package ru.telvoro.subscriptions.presentation.model

import androidx.annotation.DrawableRes

data class SubscriptionsWidgetModel(
    val iconUrl: String?,
    @DrawableRes val iconResId: Int,
    val title: String,
    val description: String,
    val amount: String?
)
