/*
 * Adapter delegate that shows HintTitle items in the title text row by passing the binding's
 * amountView and the item's message to MessagesActions.bindMessage. It sets up no click handling.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.TextPairSecondaryBinding
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.presentation.model.HintTitle
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class HintTitleAdapterDelegate(
    private val messagesActions: MessagesActions,
) : DelegateAdapter2<HintTitle, TextPairSecondaryBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TextPairSecondaryBinding = HintTitleInflater.INFLATER

    /**
     * Matching only HintTitle items keeps bindItem's entity of that type.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is HintTitle

    override fun bindItem(holder: BindingViewHolder<TextPairSecondaryBinding>, entity: HintTitle): Unit = with(holder) {
        messagesActions.bindMessage((binding as TextPairSecondaryBinding).amountView, entity.message)
    }
}
