package app.infotypes

import android.view.LayoutInflater
import android.view.ViewGroup
import layoutbinding.LinearTextBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

/**
 * Shows an ExplanationType as one text view built from the explanation layout.
 */
class ExplanationDelegate : ViewBindingDelegateAdapter<ExplanationType, LinearTextBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LinearTextBinding =
            ExplanationInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ExplanationType

    override fun checkItemsSame(oldItem: ExplanationType, newItem: ExplanationType) = oldItem == newItem

    /**
     * explanation is the only bound field, so it alone decides whether the content changed.
     */
    override fun checkContentsSame(oldItem: ExplanationType, newItem: ExplanationType) =
            oldItem.explanation == newItem.explanation

    override fun BindingViewHolder<LinearTextBinding>.bindItem(item: ExplanationType) {
        binding.textView.text = item.explanation
    }

}
