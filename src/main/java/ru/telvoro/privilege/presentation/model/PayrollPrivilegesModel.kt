/*
 * Holds privileges to show, each a drawable icon id with title and subtitle.
 */
package ru.telvoro.privilege.presentation.model

import androidx.annotation.DrawableRes

data class PayrollPrivilegesModel(
    val privileges: List<Privilege>
) {
    data class Privilege(
        @DrawableRes val iconRes: Int,
        val title: String,
        val subtitle: String
    )
}
