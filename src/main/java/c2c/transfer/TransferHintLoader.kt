package c2c.transfer

import java.math.BigDecimal
import numbers.isNotZero
import ru.telvoro.c2cv2.domain.entity.CardEntity
import strings.isNotBlankString

internal class TransferHintLoader(
    private val viewModel: TransferViewModel,
    private val card: CardEntity.TelvoroCard.CreditCard?
) {

    suspend fun load() {
        val interactor = viewModel.interactor
        // requireNotNull throws when the card or its accountCba is null. The amount is the typed
        // one only with exchange rates on and a non-Telvoro current card; otherwise it is the
        // available amount.
        val hint = viewModel.creditCardActions.addCard(
            requireNotNull(card?.accountCba),
            BigDecimal(
                (if (interactor.exchangeRateInteractor.isEnabled() &&
                    interactor.cardsRepository.currentCard() !is CardEntity.TelvoroCard
                ) {
                    viewModel.torreTecActions.amountInput().amount()
                } else {
                    viewModel.getAvailableAmountWithFeatureForDiasoft()
                }).toString()
            )
        )
        if (hint != null) {
            val text = hint.text
            val amount = BigDecimal(
                viewModel.getAvailableAmountWithFeatureForDiasoft().toString()
            )
            // The hint shows only if it is for this card's account, has text and the available
            // amount is non-zero; otherwise the error text is cleared.
            if (card?.accountCba.isNotBlankString() && text.isNotBlankString() &&
                hint.cba == (card?.accountCba) && amount.isNotZero()
            )
                viewModel.setErrorText(requireNotNull(text))
            else
                viewModel.setErrorText("")
        } else
            viewModel.setErrorText("")
    }

}
