package ru.telvoro.alrazo.compose.widget.base.snackBarHost

import ui.interaction.InteractionSourceImpl

interface ViennaBaseSnackBarData {
    /**
     * Default getter builds a new InteractionSourceImpl on every read unless overridden.
     */
    val snackBarConfig: InteractionSourceImpl get() = InteractionSourceImpl()

    fun show()

    fun dismiss()

    val duration: Long
}
