/*
 * Composes one lazy-list row by casting items[index] to the model type implied by kind and handing
 * it to the matching cell component. A single instance serves every index of a list, and its
 * untyped onWidgetClick is passed down to child cells, which decide what value to send back. If
 * kind and the element type do not match, the cast fails with ClassCastException.
 */
package account.widget.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import celldefaults.createListItemStyle
import cellslots.CellTitle
import cellslots.TitleSlot
import cellslots.TrailingIcon
import certificateproduct.productItem
import howcalculatedheader.MidaLiaHeader
import howcalculatedinfo.MidaLiaInfo
import howcalculateditems.CategoryItem
import howcalculateditems.HeaderItem
import howcalculateditems.InfoItem
import howcalculateditems.SpacerItem
import money.formatAmount
import painters.painterOf
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.category.backgroundColor
import ru.telvoro.budget.presentation.model.category.iconColor
import ru.telvoro.budget.presentation.model.category.viennaIcon
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.alrazo.compose.widget.cell.v3.TrailingValueContent
import squircleicon.SquircleIconColors
import squirclecell.SquircleIcon
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import theme.ViennaColors
import app.vienna.tips.ViennaTip
import viennacomponents.CashbackCategoryItem
import viennaicons.R

/**
 * Content of a single lazy list item; [kind] selects which kind of list [items] holds:
 * 0 — account widgets, 1 — "how calculated" rows, 2 — certificate products, else — budget categories with expenses.
 */
class WidgetItemRenderer(
    val items: List<Any?>,
    val kind: Int,
    val onWidgetClick: (Any?) -> Unit,
) {
    /**
     * index must lie within the bounds of items, because every branch reads items[index] directly.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // kind is fixed for the instance, so every index of the same list takes the same branch.
        when (kind) {
            // Only Action widgets can trigger onWidgetClick. Tip, Table and Description rows only
            // display content, and the Tip row gets 16.dp padding on every side.
            0 -> when (val widget = items[index] as AccountWidgetEntity) {
                is AccountWidgetEntity.Action -> renderAction(widget, onWidgetClick)
                is AccountWidgetEntity.Tip -> ViennaTip(modifier = Modifier.padding(16.dp), text = widget.text)
                is AccountWidgetEntity.Table -> Table(widget.headers, widget.values)
                is AccountWidgetEntity.Description -> renderInfoRow(widget.header, widget.value)
            }

            // Any other MidaLiaScreenItemModel composes nothing. A CategoryItem click
            // forwards the value that CashbackCategoryItem passes, not the row model.
            1 -> when (val midaLiaItem = items[index] as MidaLiaScreenItemModel) {
                is HeaderItem -> MidaLiaHeader(midaLiaItem)
                is InfoItem -> MidaLiaInfo(midaLiaItem)
                is SpacerItem -> Spacer(Modifier.height(midaLiaItem.spaceValueDp.dp))
                is CategoryItem -> CashbackCategoryItem(midaLiaItem) { onWidgetClick(it) }
                else -> {}
            }

            2 -> {
                val certificateItem = items[index] as CertificateCreateModel.FieldModel.ProductModel.Product
                // The untyped callback goes straight to productItem, so that function decides what
                // is passed on click. isDescriptionFirst is read from the product and passed
                // alongside it.
                productItem(certificateItem, certificateItem.isDescriptionFirst, onWidgetClick)
            }

            else -> {
                // Reached for every kind other than 0, 1 or 2, for example 3 or -1, so any such
                // list must hold CategoryWithExpenses elements.
                val categoryWithExpenses = items[index] as BudgetCreateState.CategoryWithExpenses
                // The icon background and icon colours come from the category's own extension
                // functions, while the border and pressed colours come from the theme. The
                // trailing value is formatAmount of expenses with the currency symbol, followed by
                // a chevron. A click always passes the category model itself to onWidgetClick.
                ViennaSquircleCell(
                    model = SquircleIcon(
                        icon = painterOf(categoryWithExpenses.viennaIcon()),
                        iconStyle = SquircleIconColors(
                            backgroundColor = categoryWithExpenses.backgroundColor(),
                            borderColor = ViennaColors.iconBorder(),
                            iconColor = categoryWithExpenses.iconColor(),
                            pressedBackgroundColor = ViennaColors.iconPressedBackground(),
                        ),
                    ),
                    titleSlot = TitleSlot(
                        title = CellTitle(categoryWithExpenses.name, 1),
                        description = null,
                    ),
                    rightSideContent = TrailingValueContent(
                        TextValue(formatAmount(categoryWithExpenses.expenses, categoryWithExpenses.currency.symbol)),
                        icon = TrailingIcon(null, painterOf(R.drawable.vienna_icon_chevron)),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = createListItemStyle(),
                    onClick = { onWidgetClick(categoryWithExpenses) },
                )
            }
        }
    }
}
