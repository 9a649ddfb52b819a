/*
 * Renders the bond full-card screen: a Scaffold with a toolbar hosts a scrollable column over a
 * bottom-pinned button. The column holds a header, one cell per bondData entry, an optional
 * coupon-calendar action and an optional profit period/amount cell. Every tap is turned into a
 * BrivoLioFullCardEvent and passed to the single callback from BondFullCardScreen. The only local
 * state is the remembered scroll position; everything shown comes from state.params.
 */
package app.ui.lambda

import actioncell.ActionCell
import actioncell.ActionCellIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import fennolia.R
import button.ButtonContent
import button.ViennaButton
import buttonstyle.ViennaButtonDefaults
import cell.Cell
import cell.CellColorDefaults
import cell.CellStyleDefaults
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import cellcontent.CellTitleContent
import colors.ComponentColors
import components.ActionCellDefaults
import header.BondHeader
import paddings.copy
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.alrazo.compose.widget.cell.v3.CellValueContent
import theme.ViennaColors
import app.ixtario.content.TypographyStyle
import alrazo.R as ViennaR
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardEvent

/**
 * values is the Scaffold's inner padding, applied to the outer Box so that neither the column nor
 * the button is drawn under the top bar.
 */
@Composable
fun BondFullCardLayout(
    values: PaddingValues,
    state: BrivoLioFullCardState,
    function: (BrivoLioFullCardEvent) -> Unit,
) {
    // The Box stacks its children, so the button declared after the column is drawn on top of it
    // instead of below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
    ) {
        // The secondary background fills the whole scroll area and shows beneath the rounded
        // primary block. navigationBarsPadding keeps the last content above the system navigation
        // bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(ViennaColors.backgroundSecondary, RectangleShape)
                .navigationBarsPadding(),
        ) {
            // The 96.dp bottom padding comes before clip and background, so the gap stays outside
            // the rounded primary area and shows the secondary color. It also lets the last row
            // scroll out from under the overlaid button. clip must precede background for the
            // bottom corners to be rounded.
            Column(
                modifier = Modifier
                    .padding(bottom = 96.dp)
                    .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
                    .background(ViennaColors.backgroundPrimary, RectangleShape),
            ) {
                BondHeader(
                    name = state.params.name,
                    iconUrl = state.params.iconUrl,
                    paddingValues = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                    colors = ComponentColors(
                        ViennaColors.backgroundAccent,
                        ViennaColors.backgroundDisabled,
                        ViennaColors.textPrimary,
                        ViennaColors.textDisabled,
                    ),
                )
                // Rows follow bondData order, and an empty list renders no rows. The test tag is
                // the row title, so two entries with the same title get the same tag.
                state.params.bondData.forEach { content ->
                    val modifier = Modifier
                        .padding(16.dp)
                        .testTag(content.title)
                    // maxLines of Int.MAX_VALUE lets long titles wrap fully instead of being cut
                    // off.
                    val title = CellTitleContent(
                        CellText(AnnotatedString(content.title), maxLines = Int.MAX_VALUE),
                        subtitle = null,
                    )
                    val value = AnnotatedString(content.value)
                    // Every row's hint icon sends the same OnHintClick event without identifying
                    // the row, so the handler cannot tell from the event which hint was tapped.
                    val hintIcon = if (content.needShowHint) {
                        CellIcon(
                            icon = painterResource(ViennaR.drawable.vienna_icon_hint_ring),
                            onClick = { function(BrivoLioFullCardEvent.OnHintClick) },
                        )
                    } else {
                        null
                    }
                    // needHighlight only switches the value text to the accent color; the title
                    // color is unchanged.
                    val valueColor = if (content.needHighlight) {
                        ViennaColors.textAccent
                    } else {
                        ViennaColors.textSecondary
                    }
                    // Content padding, minimum height and spacing are zeroed because the row's
                    // 16.dp spacing comes entirely from the modifier built above.
                    Cell(
                        title = title,
                        value = CellValueContent(value = value, icon = hintIcon),
                        modifier = modifier,
                        style = CellStyleDefaults.style(
                            contentPadding = PaddingValues(),
                            textStyle = TypographyStyle.B2_MEDIUM,
                            minHeight = 0.dp,
                            spacing = 0.dp,
                        ),
                        colors = CellColorDefaults.colors(valueColor = valueColor),
                    )
                }
                // The calendar action appears only when at least one coupon exists. Its click
                // sends OnCouponsClick and does not carry the coupon list itself.
                if (state.params.coupons.isNotEmpty()) {
                    ActionCell(
                        title = stringResource(R.string.fennolia_card_calendar),
                        icon = ActionCellIcon(painterResource(ViennaR.drawable.vienna_icon_calendar)),
                        endIcon = painterResource(ViennaR.drawable.vienna_icon_chevron),
                        modifier = Modifier.testTag("bond_full_card_coupons_tag"),
                        style = ActionCellDefaults.style(
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                            containerColor = ViennaColors.backgroundCell,
                            iconColors = ComponentColors(
                                ViennaColors.backgroundNeutral,
                                ViennaColors.backgroundDisabled,
                                ViennaColors.textSecondary,
                                ViennaColors.textDisabled,
                            ),
                            titleColor = ViennaColors.textPrimary,
                        ),
                        onClick = { function(BrivoLioFullCardEvent.OnCouponsClick) },
                    )
                }
                // The non-null assertion below relies on this check. profitAmount is shown as the
                // value without a check of its own.
                if (state.params.profitPeriod != null) {
                    Cell(
                        title = CellTitleContent(
                            CellText(AnnotatedString(state.params.profitPeriod!!), maxLines = Int.MAX_VALUE),
                            subtitle = null,
                        ),
                        value = CellValueContent(value = AnnotatedString(state.params.profitAmount)),
                        modifier = Modifier.testTag("bond_full_card_period_and_amount_tag"),
                        style = CellStyleDefaults.style(
                            contentPadding = PaddingValues(16.dp),
                            textStyle = TypographyStyle.H2,
                            minHeight = 0.dp,
                            spacing = 0.dp,
                        ),
                    )
                }
                // Adds 12.dp of primary background below the last row, inside the rounded corners.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // Aligned to the bottom center of the Box and padded above the navigation bar, the button
        // stays fixed while the column scrolls behind it. Its click sends OnButtonClick.
        ViennaButton(
            content = ButtonContent(
                title = stringResource(R.string.fennolia_button_title),
                onClick = { function(BrivoLioFullCardEvent.OnButtonClick) },
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .testTag("bond_full_card_button_tag"),
            // Default button paddings with 16.dp at top and bottom
            style = ViennaButtonDefaults.style(
                contentPadding = ViennaButtonDefaults.style().contentPadding.copy(top = 16.dp, bottom = 16.dp),
            ),
        )
    }
}

/**
 * The toolbar and the layout receive the same onEvent callback, and the Scaffold's content padding
 * is passed on as the layout's values.
 */
@Composable
fun BondFullCardScreen(
    state: BrivoLioFullCardState,
    onEvent: (BrivoLioFullCardEvent) -> Unit,
) {
    Scaffold(
        topBar = { BondFullCardToolbar(onEvent = onEvent) },
        backgroundColor = ViennaColors.backgroundPrimary,
    ) { values ->
        BondFullCardLayout(values = values, state = state, function = onEvent)
    }
}
