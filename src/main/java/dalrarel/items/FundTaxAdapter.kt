/*
 * Renders FundTax list items into the row built by FundTaxInflater. bindItem fills five message
 * views through the local bindMessage, which hides any view whose message template has no text. It
 * then sets the banner's tip text and the additional-info text, and each of those views is shown
 * or hidden according to its text.
 */
package dalrarel.items

import android.view.View
import app.dalrarel.items.FundTax
import app.common5.FeatureHelpers
import app.connection.StringUtils
import app.ui.binding2.FundTaxBinding
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.alrazo.widget.ViennaTextView

class FundTaxAdapter(
    val messagesActions: MessagesActions
) : ViewBindingDelegateAdapter() {

    override val inflater = FundTaxInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FundTax

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as FundTax
        holder.bindItem(item)
        val binding = holder.binding as FundTaxBinding

        binding.apply {
            bindMessage(taxTitleTextView, item.title)
            bindMessage(taxBenefitsTextView, item.benefits)
            bindMessage(taxSubtitleTextView, item.subtitle)
            bindMessage(taxMaxValueTextView, item.maxValue)
            bindMessage(taxSubscriptTextView, item.subscript)
            taxBanner.let { view ->
                item.bannerText.let { text ->
                    view.setTipsText(text)
                    // GONE rather than INVISIBLE, so an empty banner takes no space in the row.
                    view.visibility = if (StringUtils.hasText(text)) View.VISIBLE else View.GONE
                }
            }
            taxAdditionalInfoTextView.let { view ->
                view.text = item.additionalInfo
                // FeatureHelpers.setVisibilityByText sets this view's visibility, and it is called
                // only after the text is assigned.
                FeatureHelpers.setVisibilityByText(view)
            }
        }
    }

    fun bindMessage(view: ViennaTextView, message: BrokerMessage) {
        messagesActions.bindMessage(view, message)
        // Visibility is set after messagesActions.bindMessage, so it is the last visibility
        // applied to the view in this method; StringUtils.hasText decides it from the template.
        view.visibility = if (StringUtils.hasText(message.template)) View.VISIBLE else View.GONE
    }
}
