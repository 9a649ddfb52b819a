/*
 * Pairs a tab name with a factory that builds its fragment on demand.
 */
package eldadex.tabs

import androidx.fragment.app.Fragment

data class TabData(
    val name: String,
    val fragmentFactory: () -> Fragment
)
