package app.compose.overlay

import androidx.compose.ui.Modifier
import app.compose.inspect.InspectorDefaults
import app.compose.modifier.ModifierComposition
import ru.telvoro.accountdetailsv2.presentation.ui.compose.layout.OverlappingColumnScope

/**
 * Stateless singleton, so every caller shares this one scope instance.
 */
internal object OverlapColumnScopeImpl : OverlappingColumnScope {
    /**
     * Each call builds a fresh modifier from the empty Modifier, with no inspector info attached.
     */
    override fun modifierForWeight(weight: Float): Modifier =
        ModifierComposition.compose(Modifier, InspectorDefaults.NONE, OverlapModifierFactory(weight, 0))
}
