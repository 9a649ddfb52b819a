/*
 * Builds a clickable product cell from a container model as a column. It holds a background taken
 * from the offer or the banner, the product row with a ghost-banner progress slot, and optional
 * card-section and status-tag blocks below it. ProductCell and ProductCellInternal both hand off
 * to ProductCellContent. ProductCell fixes isSelected to false and isDraggable to true, while
 * ProductCellInternal passes both through from its caller. Click callbacks are wrapped in remember
 * keyed on the handler and the model, so child composables get the same lambdas across
 * recompositions until either changes. The product-level callbacks report model.productId.
 */
package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.cardcomponent.showCardSection
import app.mainv2.MainV2Dimens
import app.ui.binding7.UiHelpers
import app.ui.compose.applyIf
import theme.ColorTokens
import app.utils.UiStrings
import app.utils.localizedString
import app.resources8.ViennaIconIds
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * Composable function для отображения ячейки продукта с секцией карт, статусом и иконкой перетаскивания.
 *
 * @param model Модель данных ячейки продукта.
 * @param onProductClick Обработчик нажатия на продукт.
 * @param onCardClick Обработчик нажатия на карту в секции карт.
 * @param isEnabled Активно ли отображение (по умолчанию true).
 */
@Composable
fun ProductCell(
    model: ProductCellContainerModel,
    isEditMode: Boolean,
    onProductClick: (ProductId) -> Unit,
    onCardClick: (String) -> Unit,
    onStatusClick: (ProductId) -> Unit,
    onEndIconClick: (ProductId) -> Unit,
    onSuggestEndIconClick: (ProductId) -> Unit,
    modifier: Modifier,
    onBadgeClick: (ProductId) -> Unit = {},
    onSecondaryClick: (ProductId, ProductCellBadge) -> Unit = { _, _ -> },
    isEnabled: Boolean = true
) {
    // These fixed values leave the cell unselected and draggable, so the drag icon id always
    // reaches the product row from this entry point.
    ProductCellContent(
        model = model,
        isEditMode = isEditMode,
        onProductClick = onProductClick,
        onCardClick = onCardClick,
        onStatusClick = onStatusClick,
        onEndIconClick = onEndIconClick,
        onSuggestEndIconClick = onSuggestEndIconClick,
        modifier = modifier,
        onBadgeClick = onBadgeClick,
        onSecondaryClick = onSecondaryClick,
        isEnabled = isEnabled,
        isSelected = false,
        isDraggable = true
    )
}

@Composable
fun ProductCellContent(
    model: ProductCellContainerModel,
    isEditMode: Boolean,
    onProductClick: (ProductId) -> Unit,
    onCardClick: (String) -> Unit,
    onStatusClick: (ProductId) -> Unit,
    onEndIconClick: (ProductId) -> Unit,
    onSuggestEndIconClick: (ProductId) -> Unit,
    modifier: Modifier,
    onBadgeClick: (ProductId) -> Unit,
    onSecondaryClick: (ProductId, ProductCellBadge) -> Unit,
    isEnabled: Boolean,
    isSelected: Boolean = false,
    isDraggable: Boolean = true,
) {
    val productCellModel = model.productCellModel
    val statusModel = model.statusContainerModel
    val cardSectionModel = model.cardSectionModel
    val calroRiaModel = model.calroRiaModel
    val cellColor = ColorTokens.overlayColor()
    // Clipping comes first so the overlay and backgrounds cannot paint outside the cell bounds.
    // The overlay rectangle is added only when isEnabled is true. The background added below comes
    // later in the same chain and is painted after the overlay, so an opaque offer or banner color
    // covers it.
    val productCellModifier = modifier.clipToBounds()
        .applyIf(isEnabled, Modifier.drawBehind { drawRect(color = cellColor) })

    // Фон ячейки: цвет предложения, иначе цвет баннера, иначе без фона
    val background = productCellModel.offer?.let { productCellModifier.background(color = it.backgroundColor, shape = RectangleShape) }
        ?: productCellModel.banner?.let { productCellModifier.background(color = ViewHelpers.resolveBackgroundColor(it), shape = RectangleShape) }
        ?: productCellModifier

    val productId = model.productId

    // The whole column is the click target, and it is disabled when productId.clickable is false.
    // The vertical padding comes after clickable, so the padded strip is still tappable and sits
    // inside the background.
    val cardModifier = background
        .clickable(
            enabled = productId.clickable,
            onClickLabel = localizedString(UiStrings.ui_v2_semantics_action_next_screen),
            role = null,
            onClick = remember(onProductClick, model) {
                { onProductClick(model.productId) }
            }
        )
        .padding(vertical = 8.dp)

    Column(modifier = cardModifier) {
        // A cell with more than one end badge gets 4 dp of bottom padding instead of 12 dp. For
        // example, a list of 2 gives 4.dp, while a list of 1 or a null list (counted as size 0)
        // gives 12.dp.
        val productCellVerticalPadding = if ((productCellModel.badgeEndList?.size ?: 0) > 1) 4.dp else 12.dp

        // clearAndSetSemantics drops the semantics of everything inside the product row and
        // replaces them with the ones built by setProductCellSemantics, which also depends on edit
        // mode.
        val cellModifier = screenPaddingModifier(Modifier)
            .clearAndSetSemantics { setProductCellSemantics(model, isEditMode) }
        // A non-draggable cell gets a null icon, which makes selectionIconRes null below. A
        // draggable cell passes the drag icon id.
        val icon = if (isDraggable) {
            ViennaIconIds.vienna_icon_drag
        } else {
             null
        }

        // The content slot renders GhostBanner with isEditMode as its isAlternate flag, so edit
        // mode switches the progress caption to the hide-balance text.
        showProductCell(
                model = productCellModel,
                dragAndDropMode = isEditMode,
                modifier = cellModifier,
                contentPadding = PaddingValues(top = 12.dp, bottom = productCellVerticalPadding),
                onBadgeClick = remember(onBadgeClick, model) {
                    {
                        onBadgeClick(model.productId)
                    }
                },
                onSecondaryClick = remember(onSecondaryClick, model) {
            {
                        // The badge supplied by the product row is forwarded together with the
                        // product id, so the handler knows which badge of which product was
                        // tapped.
                        onSecondaryClick(model.productId, it)
            }
        },
                onProductClick = remember(onProductClick, model) {
            {
                        onProductClick(model.productId)
            }
        },
                onProductEndIconClick = remember(onEndIconClick, model) {
            {
                        onEndIconClick(model.productId)
            }
        },
                isSelected = isSelected,
                selectionIconRes = icon?.let { ViennaIconIds.vienna_icon_drag },
                content = { GhostBanner(model.productCellModel, isEditMode) }
        )

        // The card section is rendered only when the container has one. Its padding comes from a
        // dimension resource converted to dp.
        cardSectionModel?.let { cardSection ->
            val cardSectionPadding = UiHelpers.dimenInDp(
                                MainV2Dimens.main_v2_card_section_padding
                           )
            // This is keyed only on onCardClick, since the lambda reads nothing from the model.
            // The card string from the section is forwarded unchanged, not mapped to a product id.
            val onCardSectionClick = remember(onCardClick) {
                {
                            value: String ->
                    onCardClick(value)
                }
            }

            showCardSection(
                    cardSection = cardSection,
                    dispatchNavigationDataComposite = onCardSectionClick,
                    modifier = Modifier,
                    backgroundPadding = cardSectionPadding
            )
        }

        // Status tags appear below the card section only when a status model exists. They use the
        // same screen padding as the product row, and the button reports the product id.
        statusModel?.let { status ->
            showStatusTags(
                    model = status,
                    dragAndDropMode = isEditMode,
                    modifier = screenPaddingModifier(Modifier),
                    onButtonClick = remember(model, onStatusClick) {
                {
                    onStatusClick(model.productId)
                }
            }
            )
        }
        calroRiaModel?.let {
        }
    }
}

/**
 * The caller decides selection and draggability here. With isDraggable false, the cell is drawn
 * without a drag icon.
 */
@Composable
internal fun ProductCellInternal(
    model: ProductCellContainerModel,
    isEditMode: Boolean,
    onProductClick: (ProductId) -> Unit,
    onCardClick: (String) -> Unit,
    onStatusClick: (ProductId) -> Unit,
    onEndIconClick: (ProductId) -> Unit,
    onSuggestEndIconClick: (ProductId) -> Unit,
    modifier: Modifier,
    onBadgeClick: (ProductId) -> Unit,
    onSecondaryClick: (ProductId, ProductCellBadge) -> Unit,
    isEnabled: Boolean,
    isSelected: Boolean,
    isDraggable: Boolean
) {
    // onBadgeClick здесь не используется: передаётся пустой обработчик
    ProductCellContent(
        model = model,
        isEditMode = isEditMode,
        onProductClick = onProductClick,
        onCardClick = onCardClick,
        onStatusClick = onStatusClick,
        onEndIconClick = onEndIconClick,
        onSuggestEndIconClick = onSuggestEndIconClick,
        modifier = modifier,
        onBadgeClick = {},
        onSecondaryClick = onSecondaryClick,
        isEnabled = isEnabled,
        isSelected = isSelected,
        isDraggable = isDraggable
    )
}
