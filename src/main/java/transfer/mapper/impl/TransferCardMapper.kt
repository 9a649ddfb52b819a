/*
 * Builds the card models for the from and to card lists of a transfer. Both public methods map
 * each entity through toCardModel with a direction title, then add one stub card that prompts the
 * user to specify a card, so the result always has one more item than the input. toCardModel sets
 * the background color, name, masked number and info line by card kind, then picks white or black
 * amount text by contrast against the background.
 */
package transfer.mapper.impl

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.resources8.ViennaColorIds
import c2c.Strings
import java.text.DecimalFormat
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.presentation.mapper.transfer.TransferCardEntitiesToModelsMapper
import ru.telvoro.c2cv2.presentation.model.transfer.TransferCardModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.contrastRatio

class TransferCardMapper(
    private val resourceManager: ResourceManager,
) : TransferCardEntitiesToModelsMapper {

    /**
     * Two fixed decimals with groups of three; with US symbols, 1234567.5 becomes "1,234,567.50".
     * Separators follow the default locale.
     */
    private val amountFormat = DecimalFormat("#,###,##0.00")

    override fun mapToModelsTo(from: List<CardEntity>): List<TransferCardModel> {
        // Presized to the input, since each entity gives exactly one model.
        val cards = ArrayList<TransferCardModel>(from.size)
        from.forEach {
            val card = toCardModel(Strings.c2c_v2_to, it)
            cards.add(card)
        }
        return addPlaceholderCard(Strings.c2c_v2_to, cards)
    }

    override fun mapToModelsFrom(from: List<CardEntity>): List<TransferCardModel> {
        val cards = ArrayList<TransferCardModel>(from.size)
        from.forEach {
            val card = toCardModel(Strings.c2c_v2_from, it)
            cards.add(card)
        }

        return addPlaceholderCard(Strings.c2c_v2_from, cards)
    }

    // Appends a stub card that asks the user to specify a card.
    private fun addPlaceholderCard(
        titleRes: Int,
        list: ArrayList<TransferCardModel>
    ): List<TransferCardModel> {
        // The copy gets the stub added last, after all real cards.
        val mutableList = list.toMutableList()

        // A stub id, empty name and number, and PaymentSystem.NONE mark this entry as the prompt;
        // it uses the tertiary background and the primary text color.
        mutableList.add(
            TransferCardModel(
                cardId = CardEntity.CardId.Stub(),
                titleRes = titleRes,
                bankColor = resourceManager.getInteger(ViennaColorIds.vienna_background_tertiary),
                paymentSystem = PaymentSystem.NONE,
                cardName = "",
                cardNumber = "",
                cardInfo = resourceManager.getString(Strings.c2c_v2_specify_card),
                amountTextColor = resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_primary),
            )
        )
        return mutableList
    }

    @SuppressLint("ResourceAsColor")
    private fun toCardModel(titleRes: Int, entity: CardEntity): TransferCardModel {
        // Debit cards use the brand background and credit cards the opposite background, while a
        // new card keeps its own bank color.
        val bankColor = when (entity) {
            is CardEntity.TelvoroCard.DebitCard ->
                resourceManager.getInteger(ViennaColorIds.vienna_background_brand)
            is CardEntity.NewCard -> entity.bankColor
            is CardEntity.TelvoroCard.CreditCard ->
                resourceManager.getInteger(ViennaColorIds.vienna_background_opposite)
        }
        // Only Telvoro cards have a stored name; a new card shows its name in cardInfo instead.
        val cardName = when (entity) {
            is CardEntity.TelvoroCard -> entity.name.value.trim()
            is CardEntity.NewCard -> ""
        }
        val cardNumber = when (entity) {
            is CardEntity.TelvoroCard.DebitCard -> Card.getMaskedPan(entity.number)
            is CardEntity.NewCard -> Card.getMaskedPan(entity.number.value)
            is CardEntity.TelvoroCard.CreditCard -> Card.getMaskedPan(entity.number)
        }
        // Telvoro cards show the formatted balance followed by the currency symbol, e.g.
        // "1,500.00" and a space, then the symbol.
        val cardInfo = when (entity) {
            is CardEntity.TelvoroCard.DebitCard ->
                "${amountFormat.format(entity.balance)} ${entity.currency.symbol}"
            is CardEntity.TelvoroCard.CreditCard ->
                "${amountFormat.format(entity.balance)} ${entity.currency.symbol}"
            is CardEntity.NewCard -> buildString {
                // A new card without a name shows the generic new-card string, otherwise its
                // trimmed name.
                if (entity.name.isEmpty()) {
                    append(resourceManager.getString(Strings.c2c_v2_new_card))
                } else {
                    append(entity.name.value.trim())
                }
            }
        }
        val amountWhiteTextColor =
            resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_constant_white)
        val amountBlackTextColor =
            resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_constant_black)
        // The resource integers are read as ARGB values to build Compose colors.
        val bgColor = Color(bankColor)
        val whiteColor = Color(amountWhiteTextColor)
        val blackColor = Color(amountBlackTextColor)
        // Use the text color with the better contrast against the card background.
        val selectedAmountTextColor = when {
            // Uses a strict comparison, so black is chosen when both contrast ratios are equal.
            bgColor.contrastRatio(whiteColor) > bgColor.contrastRatio(blackColor) -> {
                whiteColor
            }
            else -> {
                blackColor
            }
        }
        // The payment system is always NONE here, whatever the card kind.
        return TransferCardModel(
            titleRes = titleRes,
            cardId = entity.cardId,
            bankColor = bankColor,
            paymentSystem = PaymentSystem.NONE,
            cardName = cardName,
            cardNumber = cardNumber,
            cardInfo = cardInfo,
            amountTextColor = selectedAmountTextColor.toArgb()
        )
    }
}
