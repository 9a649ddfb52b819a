/*
 * ButtonItem data class tagged GhostButtonItemType; equality compares both text and onClick.
 */
package ui.buttons

import app.prirelix.ActionFunctionReference
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.GhostButtonItemType

data class GhostButtonItem(
    override val text: String,
    override val onClick: ActionFunctionReference
) : ButtonItem(), GhostButtonItemType
