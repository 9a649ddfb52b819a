package ru.telvoro.uiv2.compose.mapbottomsheet

import app.bottomsheet4.SheetValue

interface OnStateChangeCallback {
    /**
     * Registers the listener that receives the new sheet state.
     */
    fun setOnStateChangeListener(onStateChange: (SheetValue) -> Unit)
}
