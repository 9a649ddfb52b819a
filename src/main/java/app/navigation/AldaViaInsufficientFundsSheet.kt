/*
 * Builds the item list for a bottom sheet that reports insufficient funds for a partial
 * withdrawal. The sheet holds a title, a description with the minimum amount substituted, and one
 * accent button, separated by vertical spacers. The button runs the completion callback supplied
 * by the caller, so closing or continuing the flow is left to that callback.
 */
package app.navigation

import app.items2.BlockItemType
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
 * UBS: недостаточно средств для частичного вывода, [minAmount] подставляется в описание.
 */
internal class AldaViaInsufficientFundsSheet(
    private val minAmount: String,
    private val resourceManager: ResourceManager,
) : BlockItemType(10, false) {

    /**
     * Items render in list order; the spacer sizes S5, S9 and S6 set the gaps after the title,
     * after the description and below the button.
     */
    override fun buildItems(onComplete: () -> Unit): List<DelegateAdapter.ItemType> = listOf(
        Title(resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_title)),
        VerticalSpaceItem(Spacing.S5),
        Text(
            resourceManager.getFormattedString(
                StringIds.rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_description,
                minAmount,
            )
        ),
        VerticalSpaceItem(Spacing.S9),
        BottomSheetButton(
            text = resourceManager.getString(StringIds.rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_button),
            style = UniBottomSheetButton.ButtonStyle2.Accent,
            action = onComplete,
        ),
        VerticalSpaceItem(Spacing.S6),
    )
}
