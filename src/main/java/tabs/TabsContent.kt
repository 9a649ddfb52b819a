/*
 * Value holder for a loaded tab list and its selected index. It is passed around as
 * ViennaTabsState and compared by content rather than by identity.
 */
package tabs

import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsState

internal class TabsContent(
    val tabs: List<ViennaTabItemData>,
    val selectedIndex: Int
) : ViennaTabsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never counts as equal.
        if (javaClass != other?.javaClass) return false

        other as TabsContent

        if (tabs != other.tabs) return false
        return selectedIndex == other.selectedIndex
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        result = 31 * result + selectedIndex.hashCode()
        return result
    }
}
