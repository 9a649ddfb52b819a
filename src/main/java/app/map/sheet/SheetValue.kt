package app.map.sheet

/** The resting positions of the map screen's bottom sheet. */
enum class SheetValue {
    Collapsed,
    HalfExpanded,
    Expanded,
}
