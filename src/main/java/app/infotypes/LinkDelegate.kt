package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding2.TelraTecClickLambda
import layoutbinding.IconDetailCellBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

/**
 * Shows a LinkItemType as a titled cell. Tapping it passes the item's link to the click lambda.
 */
class LinkDelegate(
        internal val tariffsClickAction: TelraTecClickLambda,
) : DelegateAdapter2<LinkItemType, IconDetailCellBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IconDetailCellBinding =
            LinkInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is LinkItemType

    override fun checkItemsSame(oldItem: LinkItemType, newItem: LinkItemType) =
            oldItem == newItem

    override fun checkContentsSame(oldItem: LinkItemType, newItem: LinkItemType) =
            oldItem.text == newItem.text

    override fun bindItem(holder: BindingViewHolder<IconDetailCellBinding>, item: LinkItemType): Unit = with(holder) {
        binding.linkCell.title = item.text
        binding.linkCell.setOnClickHandler {
            // A null link is sent as an empty string, so the click action runs on every tap.
            tariffsClickAction.invoke(item.link ?: "")
        }
    }
}
