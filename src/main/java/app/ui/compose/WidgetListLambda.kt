/*
 * Gathers many two-argument list lambdas into one class that captures a single list, with kind
 * choosing the body. Most kinds cast the first argument to the current Composer and call a list
 * composable with the list and flags from updateChangedFlags. Kind 9 draws menu items itself and
 * honors the changed mask in the second argument. Kind 14 is a key function returning a widget id,
 * and unknown kinds fall back to EntryList. The file-level suppression lets the code refer to
 * members that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import blocks.BlockList
import cards.CardList
import cells.CellColumn
import cells.CellGroup
import cells.CellList
import chips.ChipList
import entries.EntryList
import groups.GroupList
import items.ItemList
import lists.ListContent
import menu.MenuItem
import menu.MenuItemModel
import rows.RowList
import sections.SectionList
import tiles.TileList

import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellButtonsPreviewContent
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

/** Shared body of several list lambdas; [kind] selects which one runs. */
class WidgetListLambda(private val list: List<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The extra index parameter is accepted but not kept.
     */
    constructor(list: List<Any?>, i: Int, kind: Int) : this(list, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (this.kind) {
            // The composable kinds ignore the second argument and pass fixed flags through
            // updateChangedFlags instead.
            0 -> ItemsContent(list, p1 as Composer, updateChangedFlags(1))
            1 -> ListContent(list, p1 as Composer, updateChangedFlags(1))
            2 -> ListContent(list, p1 as Composer, updateChangedFlags(1))
            3 -> CardList(list, p1 as Composer, updateChangedFlags(1))
            4 -> CellList(list, p1 as Composer, updateChangedFlags(1))
            5 -> CellColumn(list, p1 as Composer, updateChangedFlags(1))
            6 -> CellGroup(list, p1 as Composer, updateChangedFlags(1))
            7 -> RowList(list, p1 as Composer, updateChangedFlags(1))
            8 -> ItemList(list, p1 as Composer, updateChangedFlags(1))
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed are 2, the parameters are unchanged, and the
                // composer may skip to the group end. For example, changed = 2 allows skipping,
                // while changed = 0 draws every item.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    for (item in list) {
                        // Each list element must be a MenuItemModel, or the cast throws.
                        MenuItem(item as MenuItemModel, null, composer, 0, 2)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> BlockList(list, p1 as Composer, updateChangedFlags(1))
            11 -> SectionList(list, p1 as Composer, updateChangedFlags(1))
            12 -> GroupList(list, p1 as Composer, updateChangedFlags(7))
            13 -> ChipList(list, p1 as Composer, updateChangedFlags(1))
            // Item key: the id of the widget at the given index.
            14 -> (list[p1 as Int] as SeWidgetModel).id
            // Unlike the other composable kinds, this one forwards the caller's changed value
            // unmodified.
            15 -> ChatCellButtonsPreviewContent(list, p1 as Composer, p2 as Int)
            16 -> TileList(list, p1 as Composer, updateChangedFlags(1))
            else -> EntryList(list, p1 as Composer, updateChangedFlags(1))
        }

}
