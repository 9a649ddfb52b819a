/*
 * Displays an ExplanationType as a single block of text. It uses the view built by
 * ExplanationInflater and fills it from the item's explanation in bindItem.
 */
package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import layoutbinding.LinearTextBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class ExplanationDelegate : DelegateAdapter2<ExplanationType, LinearTextBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> LinearTextBinding =
            ExplanationInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ExplanationType

    override fun checkItemsSame(oldItem: ExplanationType, newItem: ExplanationType) = oldItem == newItem

    /**
     * Compares only explanation, the one field that bindItem shows. checkItemsSame uses full
     * equality instead.
     */
    override fun checkContentsSame(oldItem: ExplanationType, newItem: ExplanationType) =
            oldItem.explanation == newItem.explanation

    override fun bindItem(holder: BindingViewHolder<LinearTextBinding>, item: ExplanationType): Unit = with(holder) {
        binding.textView.text = item.explanation
    }

}
