package ui.systembar

import j3.s_2
import j3.y_2

// Composites the translucent black scrim over the given color.
object ContrastColorTransform : (s_2) -> s_2 {

    override fun invoke(color: s_2): s_2 {
        // Only the input's a field is read, and the result is wrapped in a new s_2.
        return s_2(y_2.k(scrimColor, color.a))
    }
}
