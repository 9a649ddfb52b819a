/*
 * Adapter delegate that shows HintDescription items in the subtitle text row by handing the row's
 * titleView and the item's message to MessagesActions.bindMessage. It sets up no click handling.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.TextPairBinding
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.presentation.model.HintDescription
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class HintDescriptionAdapterDelegate(
    val messagesActions: MessagesActions,
) : DelegateAdapter2<HintDescription, TextPairBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TextPairBinding = HintSubtitleInflater.INFLATER

    /**
     * Only HintDescription items match, which is what lets bindItem take an entity of that type.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is HintDescription

    override fun bindItem(holder: BindingViewHolder<TextPairBinding>, entity: HintDescription): Unit = with(holder) {
        messagesActions.bindMessage(
            (binding as TextPairBinding).titleView,
            entity.message,
        )
    }
}
