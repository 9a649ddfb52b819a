/*
 * Renders BottomSheetItemType entries as rows of a selection bottom sheet and reports taps on
 * them. The binding is inflated through SybezaItemSelectionBottomSheetBinding::inflate. bindItem
 * fills the title, description, selection mark and icon according to the item variant.
 * onViewCreated attaches one click handler per holder that forwards the holder's current item.
 */
package app.calrovia

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.resources8.ViennaIconIds
import sybeza.resources.SybeZaStyles
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import transactionhistory.ViewEventForwarder
import ui.binding3.SybezaItemSelectionBottomSheetBinding

class ItemSelectionDelegateAdapter(
    private val onClick: ViewEventForwarder<BottomSheetItemType>
) : DelegateAdapter2<BottomSheetItemType, SybezaItemSelectionBottomSheetBinding>() {

    override val inflater: ItemSelectionBindingFactory =
        SybezaItemSelectionBottomSheetBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is BottomSheetItemType

    override fun checkItemsSame(oldItem: BottomSheetItemType, newItem: BottomSheetItemType): Boolean =
        oldItem == newItem

    override fun checkContentsSame(
        oldItem: BottomSheetItemType,
        newItem: BottomSheetItemType
    ): Boolean {
        // Contents are always reported as changed, so an item that compares equal is still rebound
        // on every list update.
        return false
    }

    override fun bindItem(holder: BindingViewHolder<SybezaItemSelectionBottomSheetBinding>, entity: BottomSheetItemType): Unit = with(holder) {
        bind(entity)

        // Both branches set every view, because recycled holders keep whatever state the previous
        // item left.
        with(binding) {
            // A required-document row hides the description and always shows an icon. The icon is
            // a checkmark on green when completed and a document icon on gray otherwise.
            if (entity is BottomSheetItemType.RequiredDocumentItem) {
                itemTitle.text = entity.title
                itemDescription.text = null
                itemDescription.setShownState(false)
                selectedImageView.setShownState(entity.selected)
                icon.setShownState(true)

                if (entity.completed) {
                    icon.setIcon(ViennaIconIds.vienna_icon_checkmark)
                    icon.style = SybeZaStyles.MortgageViennaSquircleGreen
                } else {
                    icon.setIcon(ViennaIconIds.vienna_icon_docs)
                    icon.style = SybeZaStyles.MortgageViennaSquircleGray
                }
            } else {
                itemTitle.text = entity.title
                itemDescription.text = entity.description
                // The description is shown only when the item has one. For example, a null
                // description leaves the row with just the title and the selection mark.
                itemDescription.setShownState(entity.description != null)
                selectedImageView.setShownState(entity.selected)
                icon.setShownState(false)
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<SybezaItemSelectionBottomSheetBinding>): Unit = with(holder) {
        // The item is read when the tap happens, not when the handler is attached, so it reflects
        // the entity bound most recently.
        binding.itemRootLayout.setOnClickHandler { onClick(item) }
    }
}
