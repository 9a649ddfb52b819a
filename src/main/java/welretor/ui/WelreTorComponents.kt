/*
 * Builds the bond card section. BondCardWithTitle puts a heading above BondCardList, which wraps a
 * rounded card around a skeleton placeholder while the model is Loading. For any other model, it
 * hands the model and both callbacks to ScreenContent. BondCardContent draws a filled card with a
 * bond header, a divider, one or two label/value rows and a full-width call-to-action.
 * EmptyCardContent and ErrorCardContent draw centred texts from string resources, and the error
 * variant adds a retry button. No state is held here, so the caller's model alone decides what is
 * shown.
 */
package welretor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.CollapseController
import app.ui.text.Text
import theme.ColorTokens
import theme.LocalViennaTypography
import brivolio.disclaimer.BondCard
import ru.telvoro.fennolia.R
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import vienna.button.TorleVia
import torlevia.TorleViaDefaults
import vienna.skeleton.SkeletonListWithContent
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel

internal object WelreTorComponents {

    /**
     * Accepts any BondCardModel state. Only the Loading case is decided here; every other case is
     * passed to ScreenContent together with onBuyClick and onRetryClick.
     */
    @Composable
    fun BondCardList(
        paddingValues: PaddingValues,
        model: BondCardModel,
        onBuyClick: () -> Unit,
        onRetryClick: () -> Unit,
    ) {
        // The caller's padding is applied first, so it sits outside the clipped, coloured area.
        // Under BondCardWithTitle this becomes the 16.dp gap between the heading and the card.
        Box(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .clip(RoundedCornerShape(20.dp))
                .background(color = ColorTokens.cardBackgroundColor)
                .fillMaxWidth()
        ) {
            SkeletonListWithContent(
                isContentVisible = model !is BondCardModel.Loading,
                skeletonListModel = ViennaSkeletonListModel(
                    items = listOf(
                        SkeletonSingleModel(
                            padding = PaddingValues(bottom = 16.dp),
                            height = 48.dp,
                            cornerRadius = 8.dp,
                        ),
                        SkeletonSingleModel(height = 1.dp, cornerRadius = 0.dp),
                        SkeletonSingleModel(
                            padding = PaddingValues(vertical = 16.dp),
                            height = 20.dp,
                            cornerRadius = 8.dp,
                        ),
                        SkeletonSingleModel(
                            height = 40.dp,
                            cornerRadius = 8.dp,
                        ),
                        SkeletonSingleModel(
                            padding = PaddingValues(top = 16.dp),
                            height = 40.dp,
                            cornerRadius = 8.dp,
                        ),
                    ),
                    listPadding = PaddingValues(all = 16.dp),
                ),
                content = {
                    ScreenContent(
                        model = model,
                        onBuyClick = onBuyClick,
                        onRetryClick = onRetryClick,
                    )
                },
            )
        }
    }

    /**
     * typeTitle is shown unchanged as the heading. The model and callbacks pass straight to
     * BondCardList, which only adds a 16.dp top padding below the heading.
     */
    @Composable
    fun BondCardWithTitle(
        model: BondCardModel,
        typeTitle: String,
        onBuyClick: () -> Unit,
        onRetryClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp,
                )
                .fillMaxWidth(),
        ) {
            Text(
                modifier = Modifier.testTag("bond_card_title_tag"),
                text = typeTitle,
                textAlign = TextAlign.Start,
                style = LocalViennaTypography.current.h1Medium,
            )
            BondCardList(
                paddingValues = PaddingValues(
                    top = 16.dp
                ),
                model = model,
                onBuyClick = onBuyClick,
                onRetryClick = onRetryClick,
            )
        }
    }

    /**
     * onClick is wired only to the call-to-action button; nothing else in this card reacts to
     * taps.
     */
    @Composable
    fun BondCardContent(
        content: BondCardModel.Content,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
        ) {
            BondCard(
                bondCardModel = content.title,
                avatarModel = content.bondIconUrl,
            )
            // Given dividerColor and 1.dp thickness, with 16.dp above and below. It separates the
            // bond header from the info rows.
            CollapseController(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = ColorTokens.dividerColor,
                thickness = 1.dp,
            )
            // The first row always shows profitTitle against profitValue. Its tags end in _1, and
            // the optional second row's tags end in _2.
            BondInfoRow(
                valueTitle = content.profitTitle,
                valueSubTitle = content.profitValue,
                valueTitleTag = "bond_card_info_title_1",
                valueSubtitleTag = "bond_card_info_value_1",
            )
            // When untilDate is null, the whole second row is skipped and profitAmount is not
            // displayed at all. A non-null untilDate becomes that row's label.
            content.untilDate?.let {
                BondInfoRow(
                    valueTitle = it,
                    valueSubTitle = content.profitAmount,
                    valueTitleTag = "bond_card_info_title_2",
                    valueSubtitleTag = "bond_card_info_value_2",
                )
            }
            // A large full-width button whose label comes from content.cta.
            TorleVia(
                text = content.cta,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(
                        tag = "bond_card_button_tag"
                    ),
                dimensions = TorleViaDefaults.largeDimensions(),
            )
        }
    }

    /**
     * Lays out a label and a value side by side, with the label taking 60% of the width and the
     * value 40%. On a 300.dp row, for example, the label gets 180.dp and the value 120.dp. Long
     * text wraps inside its share rather than pushing the other column aside.
     */
    @Composable
    private fun BondInfoRow(
        valueTitle: String,
        valueSubTitle: String,
        valueTitleTag: String,
        valueSubtitleTag: String,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier
                    .weight(weight = 0.6f)
                    .testTag(
                        tag = valueTitleTag
                    ),
                text = valueTitle,
                textAlign = TextAlign.Start,
                style = LocalViennaTypography.current.h4Medium,
            )
            Text(
                modifier = Modifier
                    .weight(weight = 0.4f)
                    .align(alignment = Alignment.CenterVertically)
                    .testTag(
                        tag = valueSubtitleTag
                    ),
                text = valueSubTitle,
                textAlign = TextAlign.End,
                style = LocalViennaTypography.current.h5Medium,
            )
        }
    }

    /**
     * A fixed placeholder with no inputs. Both texts come from string resources and are centred,
     * and the 62.dp vertical padding gives the block its height inside the card.
     */
    @Composable
    fun EmptyCardContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 62.dp),
        ) {
            Text(
                text = stringResource(R.string.fennolia_empty_card_title),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h1Medium,
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(R.string.fennolia_empty_card_description),
                color = ColorTokens.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h4Regular,
            )
        }
    }

    /**
     * onClick fires only from the retry button; the title and description are fixed string
     * resources.
     */
    @Composable
    fun ErrorCardContent(
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 28.dp),
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.fennolia_error_card_title),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h1Medium,
            )
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.fennolia_error_card_description),
                color = ColorTokens.errorDescriptionColor,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h4Regular,
            )
            // A small tertiary button stretched to full width. As the last item it has no bottom
            // padding, so the column's 28.dp padding alone closes the card.
            TorleVia(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.fennolia_error_button_title),
                onClick = onClick,
                dimensions = TorleViaDefaults.smallDimensions(),
                appearance = TorleViaDefaults.tertiaryAppearance(),
            )
        }
    }
}
