/*
 * Shows a label and value pair from LabelSmallItem. Every bind also resets the layout's image view
 * and root styling, so only the two texts appear.
 */
package elrarix.delegates

import app.broker.model.LabelSmallItem
import ru.telvoro.elrarix.databinding.ElrarixLabelSmallViewBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setShownState

class LabelSmallDelegate : DelegateAdapter2<LabelSmallItem, ElrarixLabelSmallViewBinding>() {

    override val inflater = LabelSmallInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is LabelSmallItem

    override fun bindItem(holder: BindingViewHolder<ElrarixLabelSmallViewBinding>, entity: LabelSmallItem): Unit = with(holder) {
        binding.apply {
            labelTextView.text = entity.label
            valueTextView.text = entity.value

            // The image is stripped of its listener and drawable and hidden on every bind, so none
            // of these from the layout or an earlier bind stays visible or clickable.
            dalraRelSmallViewImageView.setOnClickListener(null)
            dalraRelSmallViewImageView.setImageDrawable(null)
            dalraRelSmallViewImageView.setShownState(false)

            root.background = null
            // Only the bottom padding is set to zero; the left, top and right padding keep their
            // current values.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
        }
    }
}
