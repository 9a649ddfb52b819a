/*
 * Binds the borrower rows of a loan request summary, where one row layout holds both a header cell
 * and a feature cell: each bind shows the cell that matches the item's subtype and hides the
 * other. Header taps go to the collapse callback and feature taps go to the item callback, and
 * each callback receives the bound item.
 */
package app.mortgage.cells

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.milarel.ui.LoanRequestSummaryHandler
import app.text.resolveText
import sybeza.resources.SybeZaStyles
import app.resources8.ViennaIconIds
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.sybeza.databinding.ActionButton
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItem
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

class BorrowerFeatureAdapterDelegate(
    private val collapseClickCallback: LoanRequestSummaryHandler,
    private val itemClickCallback: LoanRequestSummaryHandler
) : DelegateAdapter2<BorrowerFeatureItem, ActionButton>() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> ActionButton = ActionButton::inflate

    override fun isForViewType(item: ItemType): Boolean = item is BorrowerFeatureItem

    /**
     * Identity is full equality, so if any field changes, the old and new rows count as different
     * items.
     */
    override fun checkItemsSame(oldItem: BorrowerFeatureItem, newItem: BorrowerFeatureItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Returning true is consistent with the identity check: two items that passed it are equal, so
     * their contents cannot differ.
     */
    override fun checkContentsSame(oldItem: BorrowerFeatureItem, newItem: BorrowerFeatureItem): Boolean {
        return true
    }

    override fun bindItem(holder: BindingViewHolder<ActionButton>, entity: BorrowerFeatureItem): Unit = with(holder) {
        when(entity) {
            is BorrowerFeatureItem.Header -> {
                with(binding) {
                    borrowerItemDetailCell.apply {
                        // Rows are reused across item types, so a feature cell left visible by an
                        // earlier bind must be hidden here; the feature branch below does the same
                        // for the header cell.
                        setShownState(false)
                    }

                    borrowerHeaderDetailCell.apply {
                        setShownState(true)

                        setTitle(entity.title)
                        setDescription(entity.subTitle)

                        if (entity.isCollapsed) {
                            setIcon(ViennaIconIds.vienna_icon_select_open_down)
                        } else {
                            setIcon(ViennaIconIds.vienna_icon_select_hide)
                        }

                        setOnClickHandler { collapseClickCallback(entity) }
                    }
                }
            }

            is BorrowerFeatureItem.Feature -> {
                with(binding) {
                    borrowerHeaderDetailCell.apply {
                        setShownState(false)
                    }

                    borrowerItemDetailCell.apply {
                        // A feature under a collapsed header keeps its row, but its cell is
                        // hidden, because each item carries its own isCollapsed flag.
                        setShownState(!entity.isCollapsed)

                        setTitle(resources.getString(entity.type.titleResId))
                        setDescription(resources.resolveText(entity.subTitleResId))

                        if (!entity.type.showRightArrow) {
                            setTextIcon(null)
                        } else {
                            setTextIcon(ViennaIconIds.vienna_icon_chevron)
                        }
                        // Clears any icon listener left from a previous bind, so only the
                        // whole-cell click handler below reacts.
                        setOnIconClickListener(null)

                        setOnClickHandler { itemClickCallback(entity) }

                        if (entity.isCompleted) {
                            setIcon(ViennaIconIds.vienna_icon_checkmark)
                            setSquircleStyle(SybeZaStyles.MortgageViennaSquircleGreen)
                        } else {
                            setIcon(entity.type.iconResId)
                            setSquircleStyle(SybeZaStyles.MortgageViennaSquircleGray)
                        }
                    }
                }
            }
        }
    }
}
