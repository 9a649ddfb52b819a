/*
 * Sets up and answers the hide-confirmation dialog of ConversationDialogListView for one
 * DialogViewEntity. Index 0 fills a DialogBuilder and registers an instance with index 1 as the
 * positive listener. That listener later pushes the same entity to dialogReadSubject.
 */
package torririo.conversation.listeners

import android.content.DialogInterface
import app.capture.DialogBuilder
import app.resources11.StringResources
import app.resources2.StringRes2
import app.resources2.StyleRes2
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.ui.view.ConversationDialogListView

/**
 * Лямбды диалога подтверждения скрытия в ConversationDialogListView.
 */
public class DialogListClick(
    private val view: ConversationDialogListView,
    private val entity: DialogViewEntity,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                val builder = p1 as DialogBuilder
                builder.setStyle(StyleRes2.AlertDialogTheme)
                builder.setMessageRes(StringRes2.hide_dialog_confirmation_message)
                builder.setPositiveButtonText(StringResources.yes)
                builder.setNegativeButtonText(StringResources.no)
                // The entity is handed to the new listener, so the confirming tap refers to the
                // same item the dialog was built for.
                builder.setPositiveClickListener(DialogListClick(view, entity, 1))
            }
            else -> {
                p1 as DialogInterface
                // Any index other than 0 is treated as the positive-button tap, and its argument
                // must be a DialogInterface.
                view.dialogReadSubject.onNext(entity)
            }
        }
    }

}
