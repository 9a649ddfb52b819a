package app.scroll.fling

import app.compose7.FlingScrollState

// Holds the swipe state of the sheet.
class SheetStateHolder(
    initialPosition: SheetValue,
    confirmPositionChange: (SheetValue) -> Boolean,
) {
    /**
     * The sheet offset and the trailing content's position both read this one state.
     */
    val anchoredState = FlingScrollState(
        initialPosition = initialPosition,
        confirmPositionChange = confirmPositionChange
    )
}
