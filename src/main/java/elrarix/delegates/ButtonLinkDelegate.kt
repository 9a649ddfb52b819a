/*
 * Shows ButtonLink items in a composite list adapter. bindItem copies the item's text, icon and
 * theme colours onto the inflated views. onViewCreated attaches one click listener per created
 * holder, and the listener reads the holder's current item when a click happens. Because views are
 * recycled, the handler therefore sees whichever link the row shows at that moment.
 */
package elrarix.delegates

import android.content.res.ColorStateList
import clicks.bindScaledClickWithUi
import app.broker.model.ButtonLink
import ru.telvoro.elrarix.databinding.ElrarixItemButtonLinkBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getThemeColor

class ButtonLinkDelegate(
    internal val onLinkClick: ButtonLink.() -> Unit,
) : DelegateAdapter2<ButtonLink, ElrarixItemButtonLinkBinding>() {

    override val inflater = ButtonLinkInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is ButtonLink

    override fun bindItem(holder: BindingViewHolder<ElrarixItemButtonLinkBinding>, entity: ButtonLink): Unit = with(holder) {
        // bind(entity) runs before any view is filled, and the click handler later reads
        // holder.item, so the two must refer to the same link.
        bind(entity)
        binding.linkTextView.apply {
            setText(entity.text)
            setTextColor(holder.context.getThemeColor(entity.colorResId))
        }
        binding.linkImageView.apply {
            // The same colorResId, resolved through the theme, colours both the text and the icon
            // background so the two always match.
            backgroundTintList = ColorStateList.valueOf(holder.context.getThemeColor(entity.colorResId))
            setImageResource(entity.iconResId)
        }
        binding.content.backgroundTintList = ColorStateList.valueOf(context.getThemeColor(entity.backgroundColorResId))
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixItemButtonLinkBinding>): Unit = with(holder) {
        // This is set once per created view, not on every bind, and the cast fails if the holder's
        // item is not a ButtonLink.
        binding.root.bindScaledClickWithUi { onLinkClick(item as ButtonLink) }
    }
}
