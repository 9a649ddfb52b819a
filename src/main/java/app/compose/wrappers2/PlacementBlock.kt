/*
 * Places a main placeable and an optional suggestions placeable inside a placement scope, with the
 * mode choosing one of two arrangements; SuggestionsMeasurePolicy builds it with mode 0.
 */
package app.compose.wrappers2

import androidx.compose.ui.layout.Placeable

class PlacementBlock(
    val mainPlaceable: Placeable,
    val padding: Int,
    val mode: Int,
    val suggestionsPlaceable: Placeable?
) : Function1<Placeable.PlacementScope, Unit> {

    // the three-argument form always uses mode 3
    constructor(padding: Int, mainPlaceable: Placeable, suggestionsPlaceable: Placeable?) :
        this(mainPlaceable, padding, 3, suggestionsPlaceable)

    /**
     * Modes 0, 1 and 2 share the first arrangement; every other value, including the 3 set by the
     * secondary constructor, takes the second.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        when (mode) {
            0, 1, 2 -> {
                Placeable.PlacementScope.A(scope, mainPlaceable, 0, 0)
                // The suggestions' y offset is mainPlaceable.p minus padding, e.g. p 300 and
                // padding 47 give 253; a null suggestions placeable places nothing.
                suggestionsPlaceable?.let { scope.v(it, 0, mainPlaceable.p - padding, -1f) }
            }
            else -> {
                // The y offset is half of padding minus mainPlaceable.p with integer division,
                // e.g. padding 100 and p 60 give 20.
                Placeable.PlacementScope.s(scope, mainPlaceable, 0, (padding - mainPlaceable.p) / 2)
                suggestionsPlaceable?.let { scope.r(it, mainPlaceable.o, 0, 0f) }
            }
        }
    }
}
