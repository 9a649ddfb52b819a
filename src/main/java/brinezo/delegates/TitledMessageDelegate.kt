package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.PlainTextItemBinding
import kotlin.jvm.functions.Function3
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.TitledMessageItem

internal class TitledMessageDelegate : ItemDelegate() {

    override fun isForItem(item: DelegateAdapter.ItemType): Boolean = item is TitledMessageItem

    private val inflater = PlainTextInflater

    override fun getInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater

    override fun BindingViewHolder<*>.bind(type: DelegateAdapter.ItemType) {
        // Assumes only items accepted by isForItem reach bind; other types throw
        // ClassCastException.
        val item = type as TitledMessageItem

        with(binding as PlainTextItemBinding){
            // Both fields are set on every bind so a recycled row never keeps the previous item's
            // text.
            title.text = item.title
            text.text = item.message
        }
    }
}
