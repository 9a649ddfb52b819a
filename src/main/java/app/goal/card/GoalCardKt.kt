/*
 * Builds the goal card screen in Compose from a GoalCardState.Content. GoalCardContent puts a top
 * bar and one scrolling column into the scaffold and fills the column in a fixed order: progress
 * widget, chart header, auto-savings block, banner and product list. The auto-savings block and
 * the banner are drawn by injected GoalCardMeldaLiaContent and GoalCardBannerContent
 * implementations, so this file only decides what they receive. User actions leave the screen only
 * as GoalCardEvent values passed to onEvent.
 */
package app.goal.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common4.stringResource
import app.goal.products.filterSavingProducts
import app.goal.widget.widgetForModel
import app.ui.button.ButtonModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.copy
import app.ui.listcell.ListCell
import app.ui.listcell.ListCellIcon
import app.ui.listcelldefaults.ListCellDefaults
import app.ui.listcelltext.ListCellText
import app.ui.listcelltext.ListCellTexts
import app.ui.resources.painterFromResource
import app.ui.scaffold.ScreenScaffold
import app.ui.shapes.ShapeTokens
import theme.ColorTokens
import app.ui.titlecell.TitleCellAction
import app.ui.titlecell.TitleCellDefaults
import app.ui.titlecell.TitleCellModel
import app.ui.titletext.TitleText
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.pririnix.R
import ru.telvoro.pririnix.domain.entity.ProductAttributes
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoModel
import ru.telvoro.pririnix.presentation.model.widget.ProgressModel
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell

/**
 * Draws the auto-savings block in one of three forms, or not at all. For example, a set flag with
 * three products, two of which pass filterSavingProducts, gives the list. A set flag with only one
 * saving product falls through to the single-product path, where the first saving product with a
 * non-null productId decides the form.
 */
@Composable
private fun GoalCardMeldaLia(
    content: GoalCardState.Content,
    meldaLiaContent: GoalCardMeldaLiaContent,
) {
    // Несколько продуктов — показывается список, иначе блок по первому продукту с идентификатором
    if (content.isMultipleProductsAvailable && content.products.filterSavingProducts().size > 1) {
        // The unfiltered products are passed here because renderList filters them again itself.
        meldaLiaContent.renderList(
            Modifier.background(ColorTokens.cardBackground(), ShapeTokens.card),
            content.products,
            stringResource(R.string.pririnix_card_meldalia_v2_subtitle),
        )
        return
    }
    // With no saving product that has an id, nothing is drawn for this block.
    val product = content.products.filterSavingProducts().firstOrNull { it.productId != null } ?: return
    // Product types other than saving account and BrasaVo draw no auto-savings block.
    when (product.productType) {
        ProductType.SAVING_ACCOUNT -> {
            // The filter above makes productId non-null, so the empty fallback is never used. A
            // non-numeric id would make toLong throw.
            meldaLiaContent.renderProgress((product.productId ?: "").toLong())
        }
        ProductType.BRASAVO -> {
            val modifier = Modifier.background(ColorTokens.cardBackground(), ShapeTokens.card)
            val productId = product.productId ?: ""
            // Missing attributes, or attributes of another type, give an empty account number. The
            // header is still drawn in that case.
            val attributes = product.attributes as? ProductAttributes.BrasaVoAttributes
            meldaLiaContent.renderHeader(modifier, productId, attributes?.uifAccountNumber ?: "")
        }
        else -> Unit
    }
}

/**
 * The whole column scrolls as one unit, and its scroll state is remembered across recompositions.
 */
@Composable
fun GoalCardContent(
    state: GoalCardState.Content,
    meldaLiaContent: GoalCardMeldaLiaContent,
    bannerContent: GoalCardBannerContent,
    onEvent: (GoalCardEvent) -> Unit,
) {
    ScreenScaffold(
        modifier = b3_2.c,
        topBar = { GoalCardTopBar(onEvent) },
        content = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                GoalCardWidget(state.widget)
                GoalCardChartHeader(state.chartHeader)
                GoalCardMeldaLia(state, meldaLiaContent)
                // The banner always gets an empty Modifier. BannerContentImpl decides whether
                // anything appears.
                bannerContent.renderBanner(Modifier)
                GoalCardProducts(state, onEvent)
            }
        },
    )
}

/**
 * Starts from the default header padding and sets start and end to 24 dp and top to 4 dp. The
 * default bottom padding is kept.
 */
@Composable
private fun GoalCardChartHeader(header: GoalCardState.Content.ChartHeader) {
    val model = TitleCellModel(TitleText(header.title), TitleText(header.description))
    val padding = TitleCellDefaults.headerStyle().padding
    TitleCell(
        model,
        style = TitleCellDefaults.headerStyle(
            padding = padding.copy(start = 24.dp, top = 4.dp, end = 24.dp),
        ),
    )
}

/**
 * Draws a titled list with one clickable row per product, in state order. An empty product list
 * leaves only the title.
 */
@Composable
private fun GoalCardProducts(content: GoalCardState.Content, onEvent: (GoalCardEvent) -> Unit) {
    val titleModifier = Modifier.testTag("goal_product_title_on_card_tag")
    val titleModel = TitleCellModel(TitleText(stringResource(R.string.pririnix_card_products_title)))
    val editButtonText = stringResource(R.string.pririnix_card_products_edit_button)
    // The action is built on every composition, but it is only attached below when multiple
    // products are allowed. So OnEditProductsClick can only be sent in that case.
    val editAction = TitleCellAction(
        ButtonModel(12, editButtonText, { onEvent(GoalCardEvent.OnEditProductsClick) }, false),
    )
    // Кнопка редактирования доступна только при нескольких продуктах
    TitleCell(
        titleModel,
        if (!content.isMultipleProductsAvailable) null else editAction,
        titleModifier,
        style = TitleCellDefaults.actionStyle(
            padding = TitleCellDefaults.actionStyle().padding.copy(start = 24.dp, end = 24.dp),
        ),
    )
    for (product in content.products) {
        // Every row carries the same test tag, so tests see the rows as one group.
        val productModifier = Modifier.testTag("goal_card_product_tag")
        val painter = painterFromResource(product.icon.getDrawableRes())
        val iconContainerDisabled = ColorTokens.iconContainerDisabled()
        val iconContainer = ColorTokens.iconContainer()
        val iconContent = ColorTokens.iconContent()
        val iconContentDisabled = ColorTokens.iconContentDisabled()
        // Enabled and disabled container and content colours are read from theme tokens for each
        // row and packed into the icon's squircle colours.
        val icon = ListCellIcon(
            painter,
            DefaultViennaSquircleColors(iconContainer, iconContent, iconContainerDisabled, iconContentDisabled),
        )
        val style = ListCellDefaults.style()
        val texts = ListCellTexts(ListCellText(product.title), ListCellText(product.description))
        // Clicking a row sends OnProductClick with that row's product. The trailing slot is left
        // empty.
        ListCell(
            icon,
            texts,
            null,
            productModifier,
            onClick = { onEvent(GoalCardEvent.OnProductClick(product)) },
            style = style,
        )
    }
}

/**
 * Progress is shown only when progressValue is present. The value is converted to Float and paired
 * with the current and target balances.
 */
@Composable
private fun GoalCardWidget(widget: GoalCardState.Content.Widget) {
    val modifier = Modifier.padding(horizontal = 8.dp)
    val title = widget.title
    val progress = widget.progressValue?.let {
        ProgressModel(widget.currentBalance, widget.targetBalance, it.toFloat())
    }
    val widgetModel = CalnoRoModel(title, null, progress, false, 123L)
    val color = ColorTokens.cardBackground()
    // The no-op click handler is remembered, so the same lambda instance is passed on every
    // recomposition.
    widgetForModel(widgetModel, remember<() -> Unit> { {} }, color, modifier)
}
