package app.map.sheet

/** Drives the map screen's bottom sheet to a target [SheetValue]. */
class StateTransitionLambda(
    private val owner: MapScreenStates,
    private val kind: Int,
) {
    /**
     * Kind 0 expands the sheet, 1 collapses it, and any other value half-expands it.
     */
    suspend operator fun invoke() {
        val s = owner.mapBottomSheetState
        when (kind) {
            0 -> s.animateTo(SheetValue.Expanded)
            1 -> s.animateTo(SheetValue.Collapsed)
            else -> s.animateTo(SheetValue.HalfExpanded)
        }
    }
}
