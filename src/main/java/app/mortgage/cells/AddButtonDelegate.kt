/*
 * Binds the add-button items of a loan request summary into the secondDetailCell of a
 * DetailCellsBinding. Co-borrower and spouse items share bindAddButton, which always shows the
 * gray pending look. The comment item switches between a completed look and that same pending look
 * by isCompleted. Every branch sets a click handler that passes the bound item to
 * itemClickCallback.onButtonClick.
 */
package app.mortgage.cells

import app.milarel.ui.LoanRequestSummaryHandler
import app.resources8.ViennaIconIds
import sybeza.resources.SybeZaStyles
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.sybeza.presentation.model.loanrequest.AddButtonItemType
import ru.telvoro.uiext.setOnClickHandler
import strings.resolveString
import ui.binding3.DetailCellsBinding

internal class AddButtonDelegate(
    private val itemClickCallback: LoanRequestSummaryHandler
) : DelegateAdapter2<AddButtonItemType, DetailCellsBinding>() {
    override val inflater = AddButtonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is AddButtonItemType

    override fun checkItemsSame(oldItem: AddButtonItemType, newItem: AddButtonItemType): Boolean =
        oldItem == newItem

    /**
     * Items are matched by full equality, so a matched pair has no differing content, and this
     * returns true.
     */
    override fun checkContentsSame(oldItem: AddButtonItemType, newItem: AddButtonItemType): Boolean = true

    override fun bindItem(holder: BindingViewHolder<DetailCellsBinding>, entity: AddButtonItemType): Unit = with(holder) {
        when (entity) {
            is AddButtonItemType.AddCoBorrowerButtonItemType -> {
                binding.bindAddButton(entity)
            }
            is AddButtonItemType.AddSpouseButtonItemType -> {
                binding.bindAddButton(entity)
            }

            is AddButtonItemType.AddCommentButtonItemType -> {
                // The click handler is set before the look branches, so it is installed whether or
                // not the comment is completed.
                val cell = binding.secondDetailCell
                cell.setOnClickHandler {
                    itemClickCallback.onButtonClick(entity)
                }
                // The completed comment shows a fixed checkmark icon, a green squircle, a chevron
                // text icon and no description. It overwrites every field the other branch sets,
                // so a recycled cell keeps no leftover state.
                if (entity.isCompleted) {
                    cell.apply {
                        title = resources.getString(entity.completedTitleResId)
                        description = null

                        icon = ViennaIconIds.vienna_icon_checkmark
                        squircleStyle = SybeZaStyles.MortgageViennaSquircleGreen

                        textIcon = ViennaIconIds.vienna_icon_chevron
                    }
                } else {
                    cell.apply {
                        title = resources.getString(entity.titleResId)
                        description = resources.resolveString(entity.subTitleResId)

                        icon = entity.iconResId
                        squircleStyle = SybeZaStyles.MortgageViennaSquircleGray

                        textIcon = null
                    }
                }
            }

        }
    }

    /**
     * Sets all five cell fields on each bind, including clearing textIcon, so a cell recycled from
     * a completed comment loses its chevron.
     */
    fun DetailCellsBinding.bindAddButton(entity: AddButtonItemType) {
        val cell = this.secondDetailCell
        cell.apply {
            title = resources.getString(entity.titleResId)
            description = resources.resolveString(entity.subTitleResId)

            icon = entity.iconResId
            squircleStyle = SybeZaStyles.MortgageViennaSquircleGray

            textIcon = null
        }
        cell.setOnClickHandler { itemClickCallback.onButtonClick(entity) }
    }
}
