/*
 * Contract for an account row in Compose UI, giving a drawable icon id, display name, balance text
 * and flags for clickability and chevron display.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
interface AccountCellModel {
    @get:DrawableRes
    val icon: Int
    val name: String
    val balance: String
    val clickable: Boolean
    val showChevron: Boolean
}
