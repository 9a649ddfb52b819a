package app.strategy.details2

import app.items2.BlockItemType
import app.items2.Text
import app.items2.Tips
import app.items2.Title
import app.items2.ViennaTipsStyle
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

/**
 * Модель отображения информационного блока в окне описания стратегии/контракта.
 *
 * @property title Заголовок окна (не показывается, если пустой).
 * @property text Текст с описанием.
 * @property subtitle Уточняющий текст.
 * @property button Текст кнопки на которую нужно нажать.
 */
class StrategyInfoSheetItems(
    val title: String,
    val text: String,
    val subtitle: String?,
    val button: String
) : BlockItemType(10, false) {
    /**
     * listOfNotNull drops the title when it is blank, and drops both the tips item and its spacer
     * when subtitle is null. The spacer after the text stays either way. The button always calls
     * onComplete.
     */
    override fun buildItems(onComplete: () -> Unit): List<DelegateAdapter.ItemType> = listOfNotNull(
        VerticalSpaceItem(Spacing.S4),
        if (title.isNotBlank()) Title(title) else null,
        VerticalSpaceItem(Spacing.S5),
        Text(text),
        VerticalSpaceItem(Spacing.S7),
        subtitle?.let { Tips(it, ViennaTipsStyle.NEUTRAL) },
        subtitle?.let { VerticalSpaceItem(Spacing.S8) },
        BottomSheetButton(
            button,
            UniBottomSheetButton.ButtonStyle2.Accent,
            onComplete
        ),
        VerticalSpaceItem(Spacing.S8)
    )
}
