/*
 * Renders a tip row: body text with an optional tappable link phrase and an optional button, each
 * reporting the TipsModel to its own handler. bindItem stores the model in holder.item, which the
 * button listener set once in onViewCreated reads. The link action instead captures the model
 * directly when its span is built. onViewCreated also installs LinkMovementMethod on the text
 * view, which lets taps on the text reach its spans.
 */
package app.base2

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import app.a2dform.ui.UnitedFormHandler
import app.animation.values.LinkSpan
import app.resources8.ViennaColorIds
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.TipsModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getThemeColor
import viewbinding4.TipsBinding

class TipsDelegate(
    private val onLinkClick: UnitedFormHandler,
    private val onButtonClick: UnitedFormHandler,
) : DelegateAdapter2<TipsModel, TipsBinding>() {

    override val inflater = TipsInflater

    override fun isForViewType(item: ItemType) = item is TipsModel

    override fun bindItem(holder: BindingViewHolder<TipsBinding>, item: TipsModel) {

        item as TipsModel

        with(holder.binding) {

            holder.item = item

            buttonView.title = item.buttonText
            // A null buttonText hides the button, so its listener cannot fire for that row.
            buttonView.isVisible = item.buttonText != null

            // The first occurrence of the link text becomes a clickable coloured span
            val spannableText = SpannableString(item.text)
            val linkText = item.linkText
            if (linkText != null) {
                val color = holder.context.getThemeColor(ViennaColorIds.vienna_pastel_accent_oslo2)
                val action = { onLinkClick(item) }
                // For example, text "Read the terms" with linkText "terms" gives start 9 and end
                // 14, so the span covers only the first match.
                val start = spannableText.indexOf(linkText)
                val end = linkText.length + start
                spannableText.setSpan(LinkSpan(action, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            linkView.text = spannableText
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<TipsBinding>) {
        holder.binding.buttonView.setOnClickListener {
            onButtonClick(holder.item as? TipsModel ?: return@setOnClickListener)
        }
        holder.binding.linkView.movementMethod = LinkMovementMethod.getInstance()
    }
}
