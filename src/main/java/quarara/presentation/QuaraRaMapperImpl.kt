/*
 * Maps a Card into the QuaraRa screen state. Dates become two-digit month and year, the balance is
 * formatted with the card's currency symbol or masked when absent, and the description is a string
 * resource filled with the masked PAN. The remaining fields are passed through as they are.
 */
package quarara.presentation

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.quarara.presentation.mapper.QuaraRaPresentationMapper
import ru.telvoro.quarara.presentation.model.QuaraRaState
import ru.telvoro.uiext.formatAmountDefault
import quarara.QuaraRaResourceIds

private const val BALANCE_MASK = "\u2022\u2022\u2022"

internal class QuaraRaMapperImpl(
    private val resourceManager: ResourceManager,
) : QuaraRaPresentationMapper {

    override fun mapCard(card: Card): QuaraRaState.QuaraRaData {
        var expireDate = ""
        var openDate = ""

        // Created per call with the default locale.
        val format: DateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())

        // A failed format leaves the date as an empty string instead of throwing.
        runCatching { openDate = format.format(card.open) }
        runCatching { expireDate = format.format(card.expire) }

        // A null balance shows BALANCE_MASK; otherwise the amount is parsed from the balance's
        // string form into a BigDecimal before formatting.
        val formattedBalance = card
            .balance
            ?.let { balance ->
                formatAmountDefault(
                    card.currency.symbol,
                    BigDecimal(balance.toString()),
                    2,
                    false,
                )
            }
            ?: BALANCE_MASK

        val quaraRaDescription = resourceManager.getString(
            QuaraRaResourceIds.quarara_screen_description,
            card.maskedPan
        )

        return QuaraRaState.QuaraRaData(
            balance = formattedBalance,
            quaraRaDescription = quaraRaDescription,
            cardType = card.type,
            cardPan = card.pan,
            openDate = openDate,
            expireDate = expireDate,
            cardholder = card.cardholder,
        )
    }
}
