/*
 * Handles taps on a dialog row's action areas. It publishes the bound dialog on a subject of the
 * ConversationDialogListView held as the adapter's dialogListener target, then settles the row's
 * swipe. Type 1 goes to dialogRemovedSubject, type 0 to createClickSubject and any other value to
 * refreshSubject. DialogsAdapter passes 1 for the remove area, 0 for the sign area and 2 for the
 * main cell.
 */
package app.attachments.ui

import android.view.View

import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.ui.view.ConversationDialogListView

class DialogClickListener(_adapter: DialogsAdapter, _dialog: DialogViewEntity,
                          _holder: DialogViewHolder, _type: Int) : Function1<View, Unit> {
    private val adapter = _adapter
    private val dialog = _dialog
    private val holder = _holder

    private val type = _type

    override fun invoke(p1: View) {
        when(type) {
            1 ->
            {
                (adapter.dialogListener.target as ConversationDialogListView).dialogRemovedSubject.onNext(dialog)
                holder.swipeLayout.settleSwipe()
            }
            0 ->
            {
                (adapter.dialogListener.target as ConversationDialogListView).createClickSubject.onNext(dialog)
                holder.swipeLayout.settleSwipe()
            }
            else ->
            {
                (adapter.dialogListener.target as ConversationDialogListView).refreshSubject.onNext(dialog)
                holder.swipeLayout.settleSwipe()
            }
        }
    }
}
