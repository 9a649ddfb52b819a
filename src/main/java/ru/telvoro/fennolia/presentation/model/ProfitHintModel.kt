/*
 * Bundles a hint's title and message texts with an icon; DrawableRes lets lint check the id.
 */
package ru.telvoro.fennolia.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.businessmodel.broker.BrokerMessage

data class ProfitHintModel(
    val title: String,
    val description: BrokerMessage,
    @DrawableRes val iconResId: Int,
    val explanation: BrokerMessage,
)
