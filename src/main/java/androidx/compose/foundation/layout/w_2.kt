// Maps the minified references to the library's BoxScope instance (align, matchParentSize) onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object w_2 {
    /** The library's BoxScope instance. */
    @JvmField
    val a: Scope = Scope

    object Scope : BoxScope by BoxScopeInstance {
        /** Modifier.align(alignment) inside a Box. */
        fun g(modifier: Modifier, alignment: Alignment): Modifier = alignInBox(modifier, alignment)

        /** Modifier.matchParentSize() inside a Box. */
        fun j(modifier: Modifier): Modifier = matchBoxSize(modifier)
    }
}

private fun alignInBox(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

private fun matchBoxSize(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
