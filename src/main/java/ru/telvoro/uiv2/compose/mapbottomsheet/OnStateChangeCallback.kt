package ru.telvoro.uiv2.compose.mapbottomsheet

interface OnStateChangeCallback {
    /**
     * Registers the listener that receives the new MapBottomSheetState.
     */
    fun setOnStateChangeListener(onStateChange: (MapBottomSheetState) -> Unit)
}
