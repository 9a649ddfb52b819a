/*
 * Binds IconItem rows: bindItem picks a corner status badge and loads the main icon through Glide
 * into the squircle, while onViewCreated wires the squircle click to actions once per created
 * holder rather than on each bind. The delegate keeps no state of its own; actions is its only
 * field.
 */
package zennelio.items2

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import adapter.sticky.IconItem
import bindings.HistoryDetailsIconBinding
import zennelio.ui.HistoryDetailsActions
import com.bumptech.glide.Glide
import imageloading.loadWithDiskCache
import imageloading.setSquircleStyle
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

class HistoryDetailsIconDelegate(
    private val actions: HistoryDetailsActions,
) : DelegateAdapter2<IconItem, HistoryDetailsIconBinding>() {

    override val inflater = HistoryDetailsIconInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is IconItem

    override fun bindItem(holder: BindingViewHolder<HistoryDetailsIconBinding>, entity: IconItem): Unit = with(holder) {
        val bottomIconRes = entity.rightBottomSquircleIcon
        val binding = this.binding

        // A set rightBottomSquircleIcon wins over the status, so an item with both a custom icon
        // and a Canceled status shows the custom icon with the accent tint.
        if (bottomIconRes != null) {
            binding.statusImageView.setImageDrawable(
                context.getTintedDrawable(
                    bottomIconRes,
                    ViennaColorIds.vienna_text_and_icons_accent,
                )
            )
            binding.statusImageView.show()
        } else if (entity.status?.id == OperationHistoryStatusId.Canceled) {
            binding.statusImageView.setImageDrawable(
                context.getTintedDrawable(
                    ViennaIconIds.vienna_icon_clear_filled,
                    ViennaColorIds.vienna_text_and_icons_error,
                )
            )
            binding.statusImageView.show()
        } else {
            // With neither a custom icon nor a Canceled status the badge is hidden; each branch
            // sets visibility explicitly.
            binding.statusImageView.hide()
        }

        // The main icon comes from iconUrl, cross-fades in, and defaultIconStyleRes is handed to
        // setSquircleStyle together with the target squircle.
        Glide.with(binding.rootView)
            .loadWithDiskCache(entity.iconUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .setSquircleStyle(
                binding.iconSquircle,
                entity.defaultIconStyleRes,
            )
    }

    override fun onViewCreated(holder: BindingViewHolder<HistoryDetailsIconBinding>): Unit = with(holder) {
        binding.iconSquircle.setOnClickHandler(actions::onCloseClick)
    }
}
