package app.compose.overlay

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.telvoro.accountdetailsv2.presentation.ui.compose.layout.OverlappingColumnScope

/**
 * Stateless singleton, so every caller shares this one scope instance.
 */
internal object OverlapColumnScopeImpl : OverlappingColumnScope {
    /**
     * Each call builds a fresh modifier from the empty Modifier, with no inspector info attached.
     * The value is an overlap in dp (a Dp is a Float underneath), as [overlap] takes it.
     */
    override fun modifierForWeight(weight: Float): Modifier =
        Modifier.overlap(Dp(weight))
}
