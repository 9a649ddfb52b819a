/*
 * Renders a product picker from view-model state. The top composable reads the state and shows a
 * loading placeholder, an error panel with retry, or a lazy list of product cells, all inside one
 * scaffold that also carries a bottom bar. Taps are turned into GoalProductsToPickEvent values
 * sent to the view model's onEvent. Retry sends OnLoad. A cell tap sends ClickAccountToPick with a
 * callback that, when invoked, sends LinkProduct for that product.
 */
package compose.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.goal.settings.GoalProductsToPickViewModel
import app.cache.state.forComposableScreenOf
import app.compose7.ScaffoldLayout
import app.goal.settings.GoalProductsToPickEvent
import app.squircle.compose.DefaultViennaSquircleColors
import app.switchui.defaultTooltipColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose3.PureDefaultScreens
import app.ui.layout.GarroVoText
import app.ui.layout.GarroVoTitleFirstContent
import app.ui.text.ViennaText
import app.ui.text.ViennaTextType
import theme.ColorTokens
import app.utils.textResource
import app.vienna.TorleViaModel
import images.rememberPainter
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import gi4.PririNixStrings
import vienna.core.ViennaCoreColors
import brideren.StatusItemSquircle
import brideren.ViennaSquircleModel

@Composable
fun accountListScreen(viewModel: GoalProductsToPickViewModel) {
    // Reading through a delegate re-runs this composable on each new state value. Loading is
    // passed in as the value to use for the screen's state.
    val state by viewModel.state().forComposableScreenOf(GoalProductsToPickState.Loading)

    // Copying state into localState lets each when branch smart-cast it, because a delegated
    // property cannot be smart-cast directly.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().testTag("account_list_tag"),
        bottomBar = { bottomBar(viewModel) },
        containerColor = ColorTokens.dynamicColorLowerG(),
        content = { paddings ->
            when (val localState = state) {
                is GoalProductsToPickState.Loading -> {
                    PureDefaultScreens.loadingState(
                        modifier = Modifier.padding(paddings),
                    )
                }

                is GoalProductsToPickState.Error -> {
                    errorState(
                        paddings = paddings,
                        onEvent = viewModel::onEvent,
                    )
                }

                is GoalProductsToPickState.Content -> {
                    // Scaffold paddings are handed down so the list does not sit under the bottom
                    // bar.
                    productsList(
                        paddings = paddings,
                        content = localState,
                        onEvent = viewModel::onEvent,
                    )
                }
            }
        }
    )
}

/**
 * Builds one cell per product. Disabled products still render but cannot be clicked, and they show
 * their unavailable text on the right. The click event does not link the product itself. It hands
 * the view model a callback that sends LinkProduct, so the view model decides whether linking
 * happens.
 */
@Composable
private fun productsList(
    paddings: PaddingValues,
    content: GoalProductsToPickState.Content,
    onEvent: (GoalProductsToPickEvent) -> Unit
) {
    // Items are keyed by productId.value, so a cell's remembered state follows its product when
    // the list reorders. Lazy lists reject duplicate keys, so ids must be unique. The
    // navigation-bar inset is content padding, which lets the last item scroll clear of the system
    // bar.
    LazyColumn(
        modifier = Modifier.padding(paddings).testTag("lazy_column_tag"),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = {
            items(
                items = content.products,
                key = { item -> item.productId.value },
                itemContent = { product ->
                    val title by remember {
                        // remember has no key here. The title and balance keep the values from the
                        // first composition under this productId, and later changes to the same
                        // product's fields are not shown.
                        mutableStateOf(product.title)
                    }
                    val balance by remember {
                        mutableStateOf(product.balance)
                    }

                    // Начинка ячейки продукта
                    accountListItem(
                        action = {
                            onEvent(
                                GoalProductsToPickEvent.ClickAccountToPick(
                                    productType = product.productType,
                                    action = {
                                        onEvent(GoalProductsToPickEvent.LinkProduct(product))
                                    }
                                )
                            )
                        },
                        iconName = product.icon,
                        isEnable = product.isEnabled,
                        titleContent = GarroVoTitleFirstContent(
                            title = GarroVoText(text = title),
                            subtitle = GarroVoText(text = balance.orEmpty())
                        ),
                        rightSide = GarroVoRightSideContent(
                            top = {
                                if (!product.isEnabled) {
                                    // Only disabled products show this line. A null description
                                    // renders as empty text.
                                    ViennaText(text = product.unavailableDescription.orEmpty(), type = ViennaTextType.Overline)
                                }
                            }
                        ),
                        modifier = Modifier.testTag(product.productType.tag)
                    )
                }
            )
        }
    )
}

/**
 * Fills the padded area with a status panel whose button sends OnLoad to request the data again.
 */
@Composable
private fun errorState(
    paddings: PaddingValues,
    onEvent: (GoalProductsToPickEvent) -> Unit
) {
    StatusItemSquircle(
        containerModifier = Modifier.padding(paddings).fillMaxSize(),
        image = ViennaSquircleModel(
            rememberPainter(ViennaIconIds.vienna_icon_heart_broken),
            DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0()
            )
        ),
        title = textResource(PririNixStrings.pririnix_error_title),
        actionButton = TorleViaModel(
            text = textResource(PririNixStrings.pririnix_error_button),
            action = remember(onEvent) {
                {
                    // Keyed on onEvent, the retry lambda keeps the same instance across
                    // recompositions until a different onEvent arrives.
                    onEvent(GoalProductsToPickEvent.OnLoad)
                }
            }
        )
    )
}

/**
 * Wraps a squircle icon cell. The icon comes from the icon name's drawable, enabled controls
 * whether onClick fires, and the tooltip shadow color switches between SOL1200 when enabled and
 * dynamicColorUpperN0 otherwise.
 */
@Composable
private fun accountListItem(
    action: () -> Unit,
    iconName: ViennaIconName,
    isEnable: Boolean,
    titleContent: GarroVoTitleFirstContent,
    rightSide: GarroVoRightSideContent,
    modifier: Modifier,
) {
    // The caller's modifier is extended with a fixed item tag, so each cell carries both its
    // product-type tag and the shared list-item tag for tests.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = rememberPainter(iconName.getDrawableRes()),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0()
            )
        ),
        content = titleContent,
        rightSideContent = rightSide,
        enabled = isEnable,
        onClick = action,
        modifier = modifier.testTag("item_from_account_list_tag"),
        colors = defaultTooltipColors(shadow = if (isEnable) ViennaCoreColors.SOL1200 else ColorTokens.dynamicColorUpperN0())
    )
}
