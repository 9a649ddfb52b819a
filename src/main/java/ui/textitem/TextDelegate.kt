/*
 * Binds a TextItem to a single text view, applying the item's style, text, color resource and
 * gravity; isForViewType accepts only TextItem entries.
 */
package ui.textitem

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.tellarex.databinding.TellarexItemRendaRioTextBinding
import app.feature.di.setTextColorRes

class TextDelegate : BaseTextDelegate<TextItem, TellarexItemRendaRioTextBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TellarexItemRendaRioTextBinding =
        TellarexItemRendaRioTextBinding::inflate

    override fun bindItem(holder: BindingViewHolder<TellarexItemRendaRioTextBinding>, entity: TextItem): Unit = with(holder) {
        val textView = binding.secondTextView
        textView.setStyle(entity.styleRes)
        textView.text = entity.text
        // The color resource is applied after setStyle, so the item's explicit color is the last
        // color set on the view.
        textView.setTextColorRes(entity.textColorRes)
        textView.gravity = entity.gravity
    }

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is TextItem
}
