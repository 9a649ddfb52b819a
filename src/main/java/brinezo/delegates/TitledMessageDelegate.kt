/*
 * Shows a TitledMessageItem as a title plus a message body, reusing PlainTextInflater and its
 * PlainTextItemBinding. bindItem writes item.title into the title view and item.message into the
 * text view, so the same layout serves a second item type.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.PlainTextItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.TitledMessageItem

internal class TitledMessageDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is TitledMessageItem

    override val inflater = PlainTextInflater

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater

    override fun bindItem(holder: BindingViewHolder<*>, type: DelegateAdapter.ItemType): Unit = with(holder) {
        // Items other than TitledMessageItem would fail this cast; isForViewType is the check that
        // keeps them out.
        val item = type as TitledMessageItem

        with(binding as PlainTextItemBinding){
            title.text = item.title
            text.text = item.message
        }
    }
}
