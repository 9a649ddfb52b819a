/*
 * Renders the card-ordering showcase by collecting the view model's state flow and switching
 * between a back-button loading screen and the product card. The product card resolves its
 * colours, fills ShowcaseBackground with a list from ShowcaseListBuilder and overlays an order
 * button. Every user action travels up as a CardShowcaseEvent through one onAction callback that
 * ends in the view model's perform method.
 */
package cardorder.showcase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.ActionButton
import cardorder.R
import celltitle.CellTitleContent
import ui.cell.CellTitleSizeDefaults
import colors.colorsMap
import app.resources8.ViennaIconIds
import app.icons.rememberIconPainter
import loading.LoadingContainer
import padding.copy
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.presentation.ui.showcase.model.CardShowcaseEvent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import app.showcase.ui.ShowcaseListBuilder
import showcasestate.CardShowcaseState
import app.presentation.CardShowcaseViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import squirclecell.CellSquircleColors
import squirclecell.CellSquircleComposables
import app.utils.StringResources
import theme.ColorTokens
import app.ui.layout.IconContent
import app.ui.layout.TitleFirstContent
import titlecontent.TitleText
import ui.text.MaxLinesText

// --- Визитка продукта ---

@Composable
internal fun ShowcaseTitle(title: String) {
    // Compact title cell with one text and no second element; the padding is the compact default
    // with start, top, end and bottom overridden to 24, 4, 24 and 20 dp.
    cellTitle(
        CellTitleContent(MaxLinesText(title = title), null),
        null,
        size = CellTitleSizeDefaults.compactSize(
            paddingValues = CellTitleSizeDefaults.compactSize().paddingValues.copy(
                start = 24.dp,
                top = 4.dp,
                end = 24.dp,
                bottom = 20.dp
            )
        ),
    )
}

@Composable
internal fun ShowcaseLinkRow(
    title: String,
    iconUrl: String,
    iconColor: Color,
    bgColor: Color,
    modifier: Modifier = Modifier,
    showChevron: Boolean = false,
) {
    val painter = rememberIconPainter(iconUrl = iconUrl)
    // Пока картинка не загрузилась, в сквиркле показываются только цвета
    val showOnlyColors = remember { mutableStateOf(true) }
    // The flag turns false on the first composition where the collected painter is non-null;
    // nothing sets it back, so if the painter later becomes null again the flag stays false.
    if (painter.state.collectAsState().value.painter != null) showOnlyColors.value = false
    CellSquircleComposables.cellSquircle(
        colors = CellSquircleColors(
            painter,
            DefaultViennaSquircleColors(bgColor, ColorTokens.disabledBackground(), iconColor, ColorTokens.disabledIcon()),
            null,
            showOnlyColors.value,
        ),
        content = TitleFirstContent(
            title = TitleText(title),
            description = null
        ),
        iconContent = if (showChevron) {
            // The chevron is a local resource and needs no loading; without showChevron no
            // trailing icon is passed.
            IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
        } else null,
        modifier = modifier,
    )
}

@Composable
internal fun ShowcaseContent(
    state: CardShowcaseState,
    onAction: (CardShowcaseEvent) -> Unit,
) {
    // isLoaded is false only while screenState is LoadingState, and the loading branch is the
    // back-button screen, so a back action is reachable before data arrives.
    LoadingContainer(
        isLoaded = state.screenState !is CardShowcaseState.LoadingState,
        loadingContent = {
            BackButtonComposables.BackButton(performEvent = onAction)
        },
        content = {
            val screenState = state.screenState
            if (screenState is CardShowcaseState.ContentState) {
                ProductOrderCard(entity = screenState.entity, onAction = onAction)
            }
        }
    )
}

@Composable
fun CardShowcaseScreen(viewModel: CardShowcaseViewModel) {
    // Until the flow emits, the initial LoadingState keeps the screen on the loading branch.
    val state by viewModel.state().collectAsState(initial = CardShowcaseState(CardShowcaseState.LoadingState))
    ShowcaseContent(state = state, onAction = viewModel::perform)
}

@Composable
internal fun ProductOrderCard(
    entity: DebitOpenProductEntity,
    onAction: (CardShowcaseEvent) -> Unit,
) {
    // remember has no key, so this is computed on first composition and kept across
    // recompositions; it is true when there are detailed features or a tariff.
    val hasDetailedInfo = remember {
        entity.detailedFeatures.isNotEmpty() || entity.tariff != null
    }
    // A null colors object, a null name or a name absent from colorsMap all give null here and
    // fall back to the default token.
    val iconColor = colorsMap()[entity.colors?.iconColorName]
        ?: ColorTokens.defaultIconColor()
    val bgColor = colorsMap()[entity.colors?.bgColorName]
        ?: ColorTokens.defaultBgColor()

    // ActionButton is declared after the background inside the Box, so it is drawn over the list
    // and aligned to the bottom centre.
    Box {
        ShowcaseBackground(
            title = entity.name,
            backgroundImageUrl = entity.productImgDetailed,
            performEvent = onAction,
            content = {
                ShowcaseListBuilder(
                    entity = entity,
                    iconColor = iconColor,
                    bgColor = bgColor,
                    hasDetailedInfo = hasDetailedInfo,
                    onAction = onAction,
                )
            }
        )
        ActionButton(
            text = StringResources.getOrderButton(R.string.cardorder_showcase_button_card_order),
            textColor = ColorTokens.background(),
            modifier = Modifier.align(Alignment.BottomCenter),
            testTag = "card_showcase_button"
        ) {
            onAction(CardShowcaseEvent.OrderCard)
        }
    }
}

/**
 * Skeleton of two 20dp background-coloured strips, the first rounded at the bottom and the second
 * at the top, with an 8dp gap where the Column's skeleton colour shows through.
 */
@Composable
internal fun ShowcaseLoadingPlaceholder() {
    Column(
        modifier = Modifier.background(ColorTokens.skeleton()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Spacer(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 20.dp,
                        bottomStart = 20.dp,
                    )
                )
                .background(ColorTokens.background())
                .fillMaxWidth()
                .height(20.dp)
        )
        Spacer(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                    )
                )
                .background(ColorTokens.background())
                .fillMaxWidth()
                .height(20.dp)
        )
    }
}
