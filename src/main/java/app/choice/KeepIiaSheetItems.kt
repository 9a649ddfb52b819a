/*
 * Builds a bottom sheet whose title embeds the long-formatted due date, followed by one message
 * chosen by hasReturn and two buttons taken from the keep and close action strings. The keep
 * button uses the accent style and emitter number 17, and the close button uses the ghost style
 * and number 18. Both report through the caller's onResult.
 */
package app.choice

import app.chat.ui2.EventEmitter
import dates.formatDateLong
import app.items2.CallbackItemType
import app.items2.Text
import app.items2.Title
import app.cylalia.resources.StringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem
import java.time.LocalDate

class KeepIiaSheetItems(
    private val resourceManager: ResourceManager,
    private val dueDate: LocalDate,
    private val hasReturn: Boolean
) : CallbackItemType(
    index = 10,
    listForReplace = false,
) {

    override fun buildItems(onResult: (Any) -> Unit): List<DelegateAdapter.ItemType> {
        val items = mutableListOf<DelegateAdapter.ItemType>()

        // The due date is formatted once and substituted into the title's format string.
        val iiaOnDate = formatDateLong(dueDate)

        items.add(Title(
            title = resourceManager.getFormattedString(StringIds.rcstrategyoperations_iia_close_keep_iia_title, iiaOnDate)
        ))

        items.add(VerticalSpaceItem(Spacing.S5))


        // The message is collected in its own list before it is appended, and it always holds
        // exactly one Text.
        val message = mutableListOf<DelegateAdapter.ItemType>()

        // When hasReturn is true the with-return message is used; when it is false, the no-return
        // message.
        if (hasReturn) {
            message.add(Text(
                text = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_keep_iia_msg_with_return)
            ))
        } else {
            message.add(Text(
                text = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_keep_iia_msg_no_return)
            ))
        }

        items.addAll(message)
        items.add(VerticalSpaceItem(Spacing.S10))

        // Here the buttons are added directly as two separate list entries with an S2 spacer
        // between them, not wrapped in a RowOfButtons.
        items.add(
            BottomSheetButton(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_keep_iia_action_keep),
                style = UniBottomSheetButton.ButtonStyle.Accent,
                emitter = EventEmitter(17, onResult),
            )
        )

        items.add(VerticalSpaceItem(Spacing.S2))

        items.add(
            BottomSheetButton(
                title = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_keep_iia_action_close),
                style = UniBottomSheetButton.ButtonStyle.Ghost,
                emitter = EventEmitter(18, onResult),
            )
        )

        items.add(VerticalSpaceItem(Spacing.S4))

        return items
    }

}
