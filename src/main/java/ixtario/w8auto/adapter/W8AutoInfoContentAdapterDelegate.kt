/*
 * Binds W8AutoInfoContentItem entries by asking MessagesActions to build a note view from the item
 * and placing that view in the row. isForViewType claims only that item type, and the inflater
 * reference creates the row's binding.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.ixtario.databinding.IxtarioW8autoContentItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoContentItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class W8AutoInfoContentAdapterDelegate(
    private val messagesActions: MessagesActions
) : DelegateAdapter2<W8AutoInfoContentItem, IxtarioW8autoContentItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoContentItemBinding =
        IxtarioW8autoContentItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoContentItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoContentItemBinding>, entity: W8AutoInfoContentItem): Unit = with(holder) {
        with(binding) {
            // On each bind, the note view is built with the holder's context and appended to root.
            // Any children root already has are left in place.
            root.addView(messagesActions.createNoteView(entity.note, context))
        }
    }
}
