/*
 * Builds a bottom sheet that warns about a pending partial withdrawal. It offers two buttons, and
 * both report through one result callback. Continue sends 1 and back sends 2, so the caller tells
 * the choices apart by that value. The sheet holds a title, a subtitle, an accent continue button
 * and a ghost back button, separated by vertical spacers.
 */
package app.navigation

import app.compose.wrappers.ViewEventAction
import app.items2.CallbackItemType
import app.items2.Text
import app.items2.Title
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import cylafen.operations.StringIds
import ui.spacing.VerticalSpaceItem

/**
 * UBS-предупреждение об ожидающем частичном выводе: продолжить или вернуться назад.
 */
internal class AldaViaPendingWarningSheet(
    private val resourceManager: ResourceManager,
) : CallbackItemType(10, false) {

    /**
     * onResult receives the data value of whichever button was tapped; callers must map 1 to
     * continue and 2 to back, so changing these numbers changes how the caller reads the choice.
     */
    override fun buildItems(onResult: (Any?) -> Unit): List<DelegateAdapter.ItemType> = listOf(
        Title(resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_pending_warning_title)),
        VerticalSpaceItem(Spacing.S5),
        Text(resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_pending_warning_subtitle)),
        VerticalSpaceItem(Spacing.S9),
        BottomSheetButton(
            text = resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_pending_warning_continue),
            style = UniBottomSheetButton.ButtonStyle2.Accent,
            action = ViewEventAction(data = 1, action = onResult),
        ),
        VerticalSpaceItem(Spacing.S2),
        BottomSheetButton(
            text = resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_pending_warning_back),
            style = UniBottomSheetButton.ButtonStyle2.Ghost,
            action = ViewEventAction(data = 2, action = onResult),
        ),
        VerticalSpaceItem(Spacing.S4),
    )
}
