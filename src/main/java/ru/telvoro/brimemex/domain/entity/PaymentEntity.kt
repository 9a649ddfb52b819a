/*
 * Pairs an account action with its drawable icon and display name.
 */
package ru.telvoro.brimemex.domain.entity

import androidx.annotation.DrawableRes

data class PaymentEntity(
    val action: AccountActionEntity,
    @DrawableRes val iconRes: Int,
    val name: String
)
