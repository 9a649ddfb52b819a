/*
 * Turns a Card into a CardCellModel by masking the PAN, rewriting the currency code and formatting
 * the balance with the currency symbol.
 */
package torratix

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.presentation.mapper.CardCellUiMapper
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.nonNullString
import java.math.BigDecimal

class CardCellUiMapperImpl : CardCellUiMapper {
    override fun map(from: Card): CardCellModel {
        val mappedPan = with(from.pan) {
            // A PAN shorter than four characters is kept whole; otherwise only its last four
            // characters remain, behind one asterisk, so "1234567890123456" becomes "*3456".
            if (length < 4) {
                this
            } else {
                val lastPart = from.pan.substring(from.pan.length - 4)
                "*$lastPart"
            }
        }

        return CardCellModel(
            cardId = from.id,
            cardIdV2 = from.cardIdV2,
            currency = with(from.currency.id) {
                // Only the code "RUR" is rewritten, to "RUB"; any other code passes through
                // unchanged.
                if (this == "RUR") "RUB" else this
            },
            isCreditCard = from.isCreditCard(),
            cardName = from.product,
            cardNameWithPan = "${from.product} $mappedPan",
            moneyAmount = from.balance?.let {
                // The amount is built from the balance's string form. A null balance shows a fixed
                // masked string instead.
                NumberFormats.formatAmountWithSuffix(
                    value = BigDecimal(it.toString()),
                    suffix = from.currency.symbol.nonNullString(),
                    preferRussian = true
                )
            } ?: "\u2022\u2022\u2022",
            pan = from.pan,
            panLastFourDigits = mappedPan
        )
    }
}
