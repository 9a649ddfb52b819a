package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.screens.LabelLayoutBinding
import click.ClickDispatcher
import kotlin.jvm.functions.Function3
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.presentation.model.OpenDetailsItem

internal class OpenDetailsDelegate : ItemDelegate() {

    override fun isForItem(item: DelegateAdapter.ItemType): Boolean = item is OpenDetailsItem

    private val inflater = OperationDetailsInflater

    override fun getInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> = inflater

    override fun BindingViewHolder<*>.bind(type: DelegateAdapter.ItemType) {
        // Assumes only items accepted by isForItem reach bind; other types throw
        // ClassCastException.
        val item = type as OpenDetailsItem

        with(binding as LabelLayoutBinding){
            // A new listener replaces the one set for the previous item each time this recycled
            // row is bound.
            label.text = item.title
            // 11 selects the shared handler's variant for this item
            root.setOnClickListener(ClickDispatcher(item, 11))
        }
    }
}
