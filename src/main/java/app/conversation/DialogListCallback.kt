/*
 * Feeds list items to the view: index 0 shows a DialogViewEntity, and any other index marks a
 * dialog read by its Long id.
 */
package app.conversation

import ru.telvoro.torririo.presentation.contract.ConversationDialogListContract
import ru.telvoro.torririo.presentation.entity.DialogViewEntity

class DialogListCallback(
    val view: ConversationDialogListContract.View,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> view.showDialogItem(p1 as DialogViewEntity)
            else -> view.setDialogRead(p1 as Long)
        }
    }
}
