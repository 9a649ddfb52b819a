/*
 * Builds the bottom-sheet content shown when the user already has a strategy. The content is a
 * title, a subtitle and two buttons, with vertical spacers between them. Each button reports the
 * user's choice through the callback given to buildItems: the accent button sends ChangeParameters
 * and the ghost button sends ChangeStrategy.
 */
package operations.strategy

import app.items2.CallbackItemType
import app.items2.Text
import app.items2.Title
import cylafen.operations.StringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton.ButtonStyle2
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

/**
 * Отображает экран, где мы говорим пользователю, что у него уже есть стратегия
 *
 * @param resourceManager Репозиторий с локализованными ресурсами
 */
internal class UbsPageItemsStrategyExists(
    private val resourceManager: ResourceManager
) : CallbackItemType(10, false) {
    /**
     * The callback runs only when a button is clicked, not while the items are built. Each call
     * creates new item instances and reads the strings from resourceManager again, so it picks up
     * the locale current at that moment.
     */
    override fun buildItems(onResult: (action: CreateStrategyAction) -> Unit): List<DelegateAdapter.ItemType> {
        // The order of this list is the on-screen order. The spacers between elements are separate
        // items, so removing or moving an element without its spacer changes the gaps.
        return listOf(
            Title(resourceManager.getString(StringIds.rcoperations_strategy_tm_you_already_has_strategy_title)),
            VerticalSpaceItem(Spacing.S5),
            Text(resourceManager.getString(StringIds.rcoperations_strategy_tm_you_already_has_strategy_subtitle)),
            VerticalSpaceItem(Spacing.S6),
            BottomSheetButton(
                text = resourceManager.getString(StringIds.rcoperations_strategy_tm_you_already_has_strategy_open_new),
                style = ButtonStyle2.Accent,
                onClick = { onResult(CreateStrategyAction.ChangeParameters) }
            ),
            VerticalSpaceItem(Spacing.S2),
            BottomSheetButton(
                text = resourceManager.getString(StringIds.rcoperations_strategy_tm_you_already_has_strategy_choose_another),
                style = ButtonStyle2.Ghost,
                onClick = { onResult(CreateStrategyAction.ChangeStrategy) }
            ),
            VerticalSpaceItem(Spacing.S4)
        )
    }
}
