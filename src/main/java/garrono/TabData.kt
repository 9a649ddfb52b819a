/*
 * Pairs a tab's display name with a factory that creates its page fragment.
 */
package garrono

import androidx.fragment.app.Fragment

data class TabData(
    val name: String,
    val fragmentFactory: () -> Fragment,
)
