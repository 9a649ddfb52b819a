package ru.telvoro.alrazo.compose.widget.base.snackBarHost

import ui.interaction.j_2

interface ViennaBaseSnackBarData {
    /**
     * Default getter builds a new j_2 on every read unless overridden.
     */
    val snackBarConfig: j_2 get() = j_2()

    fun show()

    fun dismiss()

    val backgroundColor: Long
}
