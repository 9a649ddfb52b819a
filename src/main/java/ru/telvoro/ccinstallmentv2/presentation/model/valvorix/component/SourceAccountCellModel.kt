/*
 * Fills the AccountCellModel fields with a drawable icon, name, balance and display flags, and
 * adds an agreement key string.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.annotation.DrawableRes

data class SourceAccountCellModel(
    @DrawableRes override val icon: Int,
    override val name: String,
    override val balance: String,
    override val clickable: Boolean,
    override val showChevron: Boolean,
    val agreementIdKey: String,
) : AccountCellModel
