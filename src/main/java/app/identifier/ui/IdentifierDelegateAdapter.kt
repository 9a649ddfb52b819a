/*
 * Binds identifier rows in a composite list: it claims only IdentifierModel items that have a
 * subtitle, inflates each row through the shared IdentifierInflater, fills it from the model and
 * wires a click to the dispatcher. Models flagged as exceeded are shown greyed out, with a limit
 * message in place of their subtitle. The diff callbacks cast both items to IdentifierModel, so
 * they rely on this adapter only being asked about items it claimed.
 */
package app.identifier.ui

import dordalio.impl.StringRes
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat


import app.resources8.ViennaColorIds

import ru.telvoro.dordalio.databinding.AaiIdentifierNewItemBinding
import ru.telvoro.dordalio.presentation.model.IdentifierModel
import ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class IdentifierDelegateAdapter(
    val onClick: CallbackDispatcher
) : ViewBindingDelegateAdapter() {
    override val inflater = IdentifierInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is IdentifierModel && item.subtitleId != null
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        val model = entity as IdentifierModel
        with(binding as AaiIdentifierNewItemBinding) {
            squircle.setIcon(model.drawableRes)
            titleText.setText(model.titleRes)
            // subtitleId is converted to an Int string resource; for exceeded models this text is
            // replaced a few lines below.
            model.subtitleId?.let { subtitleText.setText(it.toInt()) }
            if (model.isExceeded) {
                squircle.isEnabled = false
                titleText.setTextColor(
                    ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)
                )
                subtitleText.text = context.getString(StringRes.aai_identifier_exceeded_limit)
            }
            setClickListener {
                onClick.invoke(model)
            }
        }
    }

    override fun bindingInflater(): (
        inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean
    ) -> AaiIdentifierNewItemBinding {
        return inflater
    }

    /**
     * Contents count as the same when the type matches, however much the other fields differ.
     */
    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as IdentifierModel
        newItem as IdentifierModel
        return oldItem.type == newItem.type
    }

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as IdentifierModel
        newItem as IdentifierModel
        // Items count as the same only when the two models are equal as a whole.
        return oldItem == newItem
    }

}
