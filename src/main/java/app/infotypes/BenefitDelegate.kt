/*
 * Renders a savings product Benefit as a title and subtitle row. The shared ConditionsInflater
 * builds the view binding, and bindItem copies the header and description into its two text views.
 * The type check and the two comparison methods tell the adapter which items this delegate handles
 * and when two items match.
 */
package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import layoutbinding.ConditionsBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity
import ru.telvoro.uiext.setVisibleOrHidden

class BenefitDelegate : DelegateAdapter2<OpenSavingsProductDetailsEntity.Benefit, ConditionsBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ConditionsBinding =
        ConditionsInflater.instance

    /**
     * Returns true for every Benefit and false for any other item type.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OpenSavingsProductDetailsEntity.Benefit

    override fun checkItemsSame(oldItem: OpenSavingsProductDetailsEntity.Benefit, newItem: OpenSavingsProductDetailsEntity.Benefit) =
        oldItem == newItem

    /**
     * Compares the two fields that bindItem shows, header and description. checkItemsSame uses
     * full equality instead.
     */
    override fun checkContentsSame(oldItem: OpenSavingsProductDetailsEntity.Benefit, newItem: OpenSavingsProductDetailsEntity.Benefit) =
        oldItem.header == newItem.header && oldItem.description == newItem.description

    override fun bindItem(holder: BindingViewHolder<ConditionsBinding>, item: OpenSavingsProductDetailsEntity.Benefit): Unit = with(holder) {
        binding.itemTitleTextView.text = item.header
        binding.itemSubtitleTextView.text = item.description
        binding.itemSubtitleTextView.setVisibleOrHidden(item.description.isNullOrBlank())
    }
}
