/*
 * Presentation data for the cash-and-transfers screen: a title, a description and a list of
 * buttons.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import androidx.annotation.DrawableRes
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity

data class CashAndTransfersModel(
    val title: String,
    val description: String,
    val buttons: List<ButtonModel>,
) {
    data class ButtonModel(
        val name: String,
        @DrawableRes val icon: Int,
        val description: CashAndTransfersEntity.ButtonEntity.Description,
    )
}
