/*
 * Concrete destination account cell that fills every AccountCellModel property and adds idKey, a
 * Long, beside the display data.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.annotation.DrawableRes

data class DestinationAccountCellModel(
    @param:DrawableRes override val icon: Int,
    override val name: String,
    override val balance: String,
    override val clickable: Boolean,
    override val showChevron: Boolean,
    val idKey: Long,
) : AccountCellModel
