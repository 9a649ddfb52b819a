/*
 * Shows the ATM cash-out section for a card. When a card model is present, it shows the card with
 * its formatted balance, followed by two fixed question-and-answer rows. When the model is absent,
 * it shows a read-only field that asks the user to pick a card. Every user action goes out through
 * onEvent: SelectAtmCard from the empty field and ContinueWithAtm from the card row.
 */
package app.cashorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.Icon
import app.layout.createSquircleListItemStyle
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import textinput.ViennaTextInputField
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import theme.ColorTokens
import app.utils.StringResources
import cashorder2.StringIds
import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.uiext.NumberFormats
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * The selected flag is read only in the empty-card branch, where it drives the field's error
 * state. A true value with no card chosen therefore shows the field as an error.
 */
@Composable
internal fun AtmCardContent(
    model: CardAtmModel?,
    selected: Boolean,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    if (model != null) {
        // A null balance is shown as 0.0 rather than hidden. The same default is applied again
        // inside AtmCardBalanceRow.
        AtmCardBalanceRow(
            model.card.balance ?: 0.0,
            model.card.currency,
            model.card.paymentSystem,
            model.card.pan,
            onEvent
        )
        QuestionAnswerRow(
            question = StringResources.text(StringIds.cashorder_time_atm_question),
            answer = StringResources.text(StringIds.cashorder_time_atm_answer)
        )
        QuestionAnswerRow(
            question = StringResources.text(StringIds.cashorder_place_atm_question),
            answer = StringResources.text(StringIds.cashorder_place_atm_answer)
        )
    } else {
        // The field is disabled and read-only, so it never takes text; the clickable modifier is
        // the only way the user can interact with it, and it asks for a card picker through
        // SelectAtmCard.
        val atmCardLabel = StringResources.text(StringIds.cashorder_сard_сhoice_text)
        ViennaTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onEvent(CashOrderAtmEvent.SelectAtmCard) }),
            onValueChange = {},
            label = atmCardLabel,
            isError = selected,
            readOnly = true,
            enabled = false
        )
    }
}

@Composable
private fun AtmCardBalanceRow(
    balance: Double?,
    currency: Currency,
    paymentSystem: String,
    pan: String,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    // The amount is formatted with the currency symbol and two fraction digits. A null balance
    // becomes 0.0 before it is wrapped in BigDecimal.
    val requiredSum = NumberFormats.formatAmountDefault(
        currency.symbol,
        BigDecimal(balance ?: 0.0),
        2,
        false
    )

    // The title joins the card text, the payment system and the last five characters of the pan
    // with spaces. For example, the pan 1234567890123456 gives "23456". A pan shorter than five
    // characters is used whole.
    val titleText =
        "${StringResources.text(StringIds.cashorder_from_card_text)} $paymentSystem ${pan.takeLast(5)}"

    // The chevron marks the row as a forward action; tapping anywhere on the row emits
    // ContinueWithAtm.
    ViennaSquircleCell(
        style = createSquircleListItemStyle(),
        itemModel = SquircleIconModel(
            icon = Icon(ViennaIconIds.vienna_icon_card),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconContainerColor,
                ColorTokens.iconContainerColor,
                ColorTokens.iconContentColor,
                ColorTokens.disabledIconContentColor
            )
        ),
        content = DescriptionFirstContent(
            contentFirst = TextValue(titleText),
            contentSecond = TextValue(requiredSum)
        ),
        rightSideContent = IconContent(
            leading = null,
            trailing = Icon(ViennaIconIds.vienna_icon_chevron)
        ),
        onClick = {
            onEvent(CashOrderAtmEvent.ContinueWithAtm)
        }
    )
}

/**
 * Shows a fixed question above its answer in a compact cell with 16 dp padding on every side. It
 * has no click handling.
 */
@Composable
private fun QuestionAnswerRow(question: String, answer: String) {
    ViennaSimpleCell.CellWithError(
        content = DescriptionFirstContent(
            contentFirst = TextValue(question),
            contentSecond = TextValue(answer)
        ),
        dimension = ViennaSimpleCellDimensionsFactory.createCompactDimensions(
            contentPadding = PaddingValues(all = 16.dp)
        )
    )
}
