/*
 * Builds the card showcase screen out of Compose pieces: `showScreen` collects the view model's
 * state and hands it to `showContent`, which shows a skeleton while the state is `Loading` and the
 * real content otherwise. `showCashbackCard` lays out one product. It fills a screen template with
 * a lazy list produced by `ShowcaseListBuilder` and overlays a bottom action button. The list
 * builder calls back into `showDetailRow`, `showTitle` and `showSpacers` to draw each row, so
 * these helpers are shared by both files.
 */
package app.showcase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tortezo.di.StringIds
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.designsystem.R
import app.designsystem.button.PrimaryButton
import app.designsystem.button.PrimaryButtonDefaults
import app.designsystem.cell.Cell
import app.designsystem.cell.CellImage
import app.designsystem.cell.CellImageColors
import app.ui.layout.TitleFirstContent as CellTitle
import app.designsystem.cell.content.CellTitleText
import app.designsystem.cell.content.CellTrailingIcon
import app.designsystem.cell.title.TitleCellContent
import app.designsystem.cell.title.TitleCellDefaults
import app.designsystem.cell.title.TitleCellText
import app.designsystem.image.rememberRemoteImagePainter
import app.designsystem.state.ContentSwitcher
import theme.ColorTokens as ViennaTheme
import app.designsystem.theme.namedColors
import app.designsystem.util.copy
import app.showcase.placeholder.CardShowcaseSkeleton
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.tortezo.presentation.event.CardShowcaseEvent
import ru.telvoro.tortezo.presentation.state.CardShowcaseState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell

object CardShowcaseComposables {
    @Composable
    fun showTitle(title: String) {
        // Starts from the default title cell padding and overrides it through the `copy` helper
        // with 24, 4, 24 and 20 dp, so only those insets change and the rest of the default style
        // is kept.
        val padding = TitleCellDefaults.style().contentPadding
        TitleCell(
            content = TitleCellContent(TitleCellText(title)),
            style = TitleCellDefaults.style(
                contentPadding = padding.copy(24.dp, 4.dp, 24.dp, 20.dp),
            ),
        )
    }

    @Composable
    fun showDetailRow(
        title: String,
        imageUrl: String,
        iconColor: Color,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        showChevron: Boolean = false,
    ) {
        val painter = rememberRemoteImagePainter(imageUrl)
        // Remembered per call site and only ever set from true to false. Once the remote image has
        // produced a painter, the placeholder stays hidden for the life of this row even if the
        // painter state later changes.
        var isLoading by remember { mutableStateOf(true) }
        // Hide the image placeholder once the painter has something to draw
        if (painter.state.collectAsState().value.painter != null) {
            isLoading = false
        }
        // The first two colours apply while the image is loaded and the last two while the
        // placeholder shows, in the order the `CellImageColors` constructor takes them.
        val imageColors = CellImageColors(
            backgroundColor,
            ViennaTheme.placeholderBackground,
            iconColor,
            ViennaTheme.placeholderIcon,
        )
        // A chevron appears only when the caller asks for it; in this code that is the clickable
        // tariff row.
        val trailing = if (showChevron) {
            CellTrailingIcon(painter = painterResource(R.drawable.vienna_icon_chevron))
        } else {
            null
        }
        Cell(
            leading = CellImage(painter = painter, colors = imageColors, showPlaceholder = isLoading),
            title = CellTitle(CellTitleText(title), null),
            trailing = trailing,
            modifier = modifier,
        )
    }

    @Composable
    fun showActionButton(
        text: String,
        color: Color,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // Stacks a 16 dp gradient strip above a solid box of the same colour, so scrolled content
        // fades into the button area instead of ending at a hard edge.
        Column(modifier = modifier) {
            // Fade the list content into the button area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, color)))
            )
            // Padding is applied before `navigationBarsPadding`, so the button keeps 24 dp side
            // and 16 dp bottom spacing and then also clears the system navigation bar.
            Box(
                modifier = Modifier
                    .background(color)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding()
            ) {
                PrimaryButton(
                    text = text,
                    onClick = { onClick() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = PrimaryButtonDefaults.colors(),
                )
            }
        }
    }

    @Composable
    fun showScreen(viewModel: CardShowcaseViewModel) {
        // Until the view model's flow emits, the initial `Loading` value makes `showContent` show
        // the skeleton. Every user event is forwarded to `viewModel.perform`.
        val state by viewModel.state().collectAsState(CardShowcaseState.Loading)
        showContent(state, viewModel::perform)
    }

    @Composable
    fun showContent(
        state: CardShowcaseState,
        onEvent: (CardShowcaseEvent) -> Unit
    ) {
        // Every non-`Loading` state goes to `CardShowcaseContent`. The skeleton also receives
        // `onEvent`, so events can be sent while data is still loading.
        ContentSwitcher(
            showContent = state !is CardShowcaseState.Loading,
            placeholder = { CardShowcaseSkeleton(onEvent) },
            content = { CardShowcaseContent(state, onEvent) },
        )
    }

    @Composable
    fun showCashbackCard(
        text: String,
        entity: DebitOpenProductEntity,
        onClick: () -> Unit,
        onAction: () -> Unit,
        onSelect: (DebitOpenProductEntity.Tariff) -> Unit,
    ) {
        // Remembered without keys, so it is computed from the first `entity` seen here. It is true
        // when there is at least one detailed feature or a tariff. For example, an empty feature
        // list with a tariff present still gives true.
        val showDetails = remember {
            entity.detailedFeatures.isNotEmpty() || entity.tariff != null
        }
        // Looks up the entity's named colour. If `colors` is null or the name has no entry in
        // `namedColors()`, the theme accent colour is used instead. The background line below
        // works the same way.
        val iconColor = namedColors()[entity.colors?.iconColorName] ?: ViennaTheme.accentIcon
        val backgroundColor = namedColors()[entity.colors?.bgColorName] ?: ViennaTheme.accentBackground
        // The product name is formatted into the title and the caller's `text` into the subtitle.
        val title = stringResource(StringIds.tortezo_cashback_title, entity.name)
        val subtitle = stringResource(StringIds.tortezo_cashback_subtitle, text)

        // The `Box` lets the action button be drawn over the bottom of the screen template rather
        // than below it.
        Box {
            // Create lazy list content builder
            val lazyListContent: (androidx.compose.foundation.lazy.LazyListScope) -> Unit =
                remember(entity, iconColor, backgroundColor, onSelect) {
                    ShowcaseListBuilder(
                        entity = entity,
                        firstColor = iconColor,
                        secondColor = backgroundColor,
                        showDetails = showDetails,
                        onTariffClick = onSelect,
                        index = 0,
                    )
                }
            // The detailed product image and the remembered list builder go into the shared
            // template, along with `onClick`.
            CardShowcaseScreenTemplate(
                title,
                subtitle,
                entity.productImgDetailed,
                onClick,
                lazyListContent,
            )
            // The button colour matches the primary background, so the gradient strip fades from
            // transparent into the screen background. `onAction` runs when it is tapped.
            showActionButton(
                stringResource(StringIds.tortezo_cashback_button_text),
                ViennaTheme.backgroundPrimary,
                Modifier.align(Alignment.BottomCenter),
                false,
                onAction,
            )
        }
    }

    @Composable
    fun showSpacers() {
        // Two 20 dp strips in the primary colour sit 8 dp apart on the secondary background. The
        // first is rounded at the bottom and the second at the top, so the gap reads as a band
        // between two sections.
        Column(
            modifier = Modifier.background(ViennaTheme.backgroundSecondary),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                    .background(ViennaTheme.backgroundPrimary)
                    .fillMaxWidth()
                    .height(20.dp)
            )
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ViennaTheme.backgroundPrimary)
                    .fillMaxWidth()
                    .height(20.dp)
            )
        }
    }
}
