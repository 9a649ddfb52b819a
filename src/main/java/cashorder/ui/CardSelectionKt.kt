/*
 * Renders the card choice for the cash order, with available cards first and unavailable ones
 * after, each group under its own caption shown only when the group is non-empty. Each row shows
 * the payment system with the last five characters of the card number, the formatted balance and a
 * radio mark for isSelected. Available rows pass their card model to the shared callback when
 * tapped, while unavailable rows are disabled and get no handler. StateCardList fills both lists
 * from the screen state.
 */
package cashorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cashorder.R
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import cellsizes.cellSizes
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import java.math.BigDecimal
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds

@Composable
fun CardItem(
    model: CardAtmModel,
    enabled: Boolean,
    onClick: (CardAtmModel) -> Unit,
) {
    // The squircle gets both the accent and the disabled colour tokens, and the same icon model is
    // built for enabled and disabled rows.
    val icon = SquircleIconModel(
        painterResource(ViennaIconIds.vienna_icon_card),
        DefaultViennaSquircleColors(
            ColorTokens.iconAccent,
            ColorTokens.surfaceAccent,
            ColorTokens.iconDisabled,
            ColorTokens.surfaceDisabled,
        )
    )
    // takeLast returns the whole pan when it has five characters or fewer.
    val cardValue = TextValue("${model.card.paymentSystem} ${model.card.pan.takeLast(5)}")
    // A null balance is shown as zero and is formatted with the card's currency symbol.
    val amountValue = TextValue(
        NumberFormats.formatAmount(
        model.card.currency.symbol,
        BigDecimal(model.card.balance ?: 0.0),
        2,
        false
    ))
    // A disabled row gets a null handler instead of a lambda, so the cell receives no click action
    // at all.
    val onClick1 = if (enabled) {
        { onClick(model) }
    } else {
        null
    }
    SquircleCell(
        squircle = icon,
        leftSideContent = DescriptionFirstContent(cardValue, amountValue),
        rightSideContent = RadioContent(model.isSelected),
        isEnabled = enabled,
        onClick = onClick1,
        dimensions = cellSizes(paddings = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)),
    )
}
@Composable
fun CardList(
    availableCards: List<CardAtmModel>,
    unavailableCards: List<CardAtmModel>,
    onEvent: (CardAtmModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(ColorTokens.backgroundPrimary, RectangleShape)
            .fillMaxSize()
    ) {
        // Both sections share onEvent, and only the enabled flag differs between their rows.
        if (availableCards.isNotEmpty()) {
            InfoTitle(
                title = stringResource(R.string.cashorder_choose_card),
                info = stringResource(R.string.cashorder_info_atm)
            )
            availableCards.forEach {
                CardItem(
                    it,
                    enabled = true,
                    onClick = onEvent
                )
            }

        }
        if (unavailableCards.isNotEmpty()) {
            InfoTitle(
                title = stringResource(R.string.cashorder_choose_card_unavailable),
                info = stringResource(R.string.cashorder_info_atm_unavailable)
            )
            unavailableCards.forEach {
                CardItem(
                    it,
                    enabled = false,
                    onClick = onEvent
                )
            }
        }
    }
}
@Composable
fun StateCardList(
    state: CashOrderAtmState,
    onEvent: (CardAtmModel) -> Unit,
) {
    CardList(
        availableCards = state.availableCardsToSelect,
        unavailableCards = state.unavailableCardsToSelect,
        onEvent = onEvent,
    )
}
@Composable
fun InfoTitle(
    title: String,
    info: String
) {
    // The caption gets no click handler, and its padding is 24 dp on top, 12 dp below and 16 dp at
    // each side.
    TitleCell(
        content = TitleAndSubtitleContent(
            MaxLinesText(title),
            MaxLinesText(info)
        ),
        onClick = null,
        sizes = CellTitleSizeDefaults.sizes(
            paddings = PaddingValues(16.dp, 24.dp, 16.dp, 12.dp),
            textStyle = LocalViennaTypography.current.caption,
            spacing = 8.dp,
        ),
    )
}
