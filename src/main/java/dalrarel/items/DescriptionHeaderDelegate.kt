/*
 * Binds a security description header: title and subtitle text, plus an icon loaded through Glide
 * with a cross-fade in the item's default icon style. The click handler and the tinted copy icon
 * are set once per created view, while item data is written on every bind.
 */
package dalrarel.items

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.SecurityDescriptionHeader
import com.bumptech.glide.Glide
import imageloading.loadSecurityIcon
import imageloading.setSquircleStyles
import ru.telvoro.dalrarel.databinding.DalrarelItemDescriptionHeaderBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.setOnClickHandler
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

internal class DescriptionHeaderDelegate(
    internal val onSubtitleClick: (SecurityDescriptionHeader) -> Unit,
) : DelegateAdapter2<SecurityDescriptionHeader, DalrarelItemDescriptionHeaderBinding>() {

    override val inflater: DescriptionHeaderInflater
        get() = DescriptionHeaderInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SecurityDescriptionHeader

    override fun bindItem(holder: BindingViewHolder<DalrarelItemDescriptionHeaderBinding>, entity: SecurityDescriptionHeader): Unit = with(holder) {
        // The subtitle click handler set in onViewCreated reads this field at click time, so a
        // recycled row reports the header it currently shows.
        item = entity
        with(binding) {
            descriptionHeaderTitleTextView.text = entity.title
            descriptionHeaderSubtitleTextView.text = entity.subTitle

            Glide.with(root.context)
                .loadSecurityIcon(entity.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .setSquircleStyles(descriptionHeaderIconImageView, entity.defaultIconStyle)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<DalrarelItemDescriptionHeaderBinding>): Unit = with(holder) {
        // Handle simple click on subtitle
        binding.descriptionLayout.setOnClickHandler { onSubtitleClick(item) }

        // Customize icons
        binding.descriptionHeaderSubtitleImageView.setImageDrawable(
            getTintedDrawable(
                requireContext(),
                ViennaIconIds.vienna_icon_copy,
                ViennaColorIds.vienna_text_and_icons_tertiary,
            )
        )
    }

}
